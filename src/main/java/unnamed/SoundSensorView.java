/*
 * Ties a view built through LkViewWrapper to sound playback and sensor listening. The constructor
 * fixes the render size in an AnimationBitmapCache and falls back to the real screen size when no
 * size is given. getView builds the view only once. start3 marks the object started, rebinds the
 * factory's BinderRegistry and registers the sensors, while startSensorTask creates a SensorHelper
 * on demand and runs a SensorTaskThread. Sounds load lazily into a SoundPool keyed by file name,
 * and release tears everything down. Most methods swallow every Throwable, so failures are silent.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.Set;

@TargetApi(16)
public class SoundSensorView implements SoundManager {


    public LkViewWrapper viewFactory;

    public Context context;
    /**
     * ID of the stream currently playing from soundPool; 0 means none.
     */
    public int streamId;
    /**
     * Maps a file name to its SoundPool sample ID; created on the first loadSound.
     */
    public HashMap<String, Integer> soundIds;
    public SoundPool soundPool;
    public AnimationBitmapCache renderer;
    /**
     * When true, playSound returns without playing or stopping anything.
     */
    public boolean isMuted = false;
    public View view;

    /**
     * Real screen size with the longer side as width; set only when the constructor had to measure
     * the display.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Set by start3; until it is true, startSensors registers nothing, and its current value is
     * handed to each SensorTaskThread.
     */
    public boolean isStarted;
    public SensorHelper sensorHelper;
    public TrackingListener viewListener;

    public SoundSensorView(Context ctx, int resid, int w, int h) {
        this.context = ctx;

        viewFactory = new LkViewWrapper(ctx, this);
        Objects.requireNonNull(viewFactory.engine);

        renderer = new AnimationBitmapCache();

        // A zero in either dimension means the screen size is used, and both w and h are replaced
        // even if one of them was given.
        if (w == 0 || h == 0) {

            // With a null context the screen fields stay 0, so the render size becomes 0 x 0.
            if (null != context) {

                Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                // 此方法获取的宽高不包含状态栏和虚拟键盘的高度
                DisplayMetrics metric = new DisplayMetrics();
                defaultDisplay.getMetrics(metric);
                int width = metric.widthPixels;
                int height = metric.heightPixels;


                // 获取真实的宽高方法·
                try {

                    Point pt = new Point();

                    // getRealSize is looked up by reflection; if that fails, the stack trace is
                    // printed and the DisplayMetrics size read above is kept.
                    Method mt = Display.class.getMethod("getRealSize", Point.class);

                    mt.invoke(defaultDisplay, pt);

                    width = pt.x;
                    height = pt.y;
                } catch (Exception e) {

                    e.printStackTrace();
                }

                // 宽度要比高度大
                if (width <= height) {
                    // Swaps the two values so width is the longer side; w serves as the temporary
                    // and is overwritten below.
                    w = width;
                    width = height;
                    height = w;
                }

                screenWidth = width;
                screenHeight = height;
            }


            // The render size is portrait, with the shorter side as w. For example, a 1080 x 2340
            // display gives screenWidth 2340 and screenHeight 1080, then w 1080 and h 2340.
            w = screenHeight;
            h = screenWidth;
        }

        int mw = w;
        int mh = h;

        // 480x853 按 480x854 处理
        if (mw == 480 && mh == 853) {

            mh = 854;
        }

        synchronized (renderer) {
            renderer.width = mw;
            renderer.height = mh;
        }
        synchronized (renderer) {
            renderer.renderState = 0;
        }
        renderer.host = SoundSensorView.this;
    }

    /**
     * 释放资源
     */
    public void release() {
        try {

            // viewFactory.release runs first with no null check; if anything throws, the outer
            // catch skips all later steps, leaving the renderer, sound pool and sensors in place.
            viewFactory.release();
            if (renderer != null) {
                renderer.release();
                renderer = null;
            }
            if (soundPool != null) {
                soundPool.release();
                soundPool = null;
            }
            if (soundIds != null) {
                soundIds.clear();
                soundIds = null;
            }

            // Sensors are unregistered before the sensor map is cleared, because stopSensors walks
            // those entries to know what to unregister.
            stopSensors();


            if (sensorHelper != null) {
                try {
                    if (sensorHelper.sensors != null) {

                        // An empty map is left in place; only a non-empty map is cleared and set
                        // to null.
                        if (sensorHelper.sensors.size() > 0) {

                            sensorHelper.sensors.clear();
                            sensorHelper.sensors = null;
                        }
                    }
                } catch (Throwable t) {
                }
            }

            // 清除View
            view = null;
        } catch (Throwable t) {
        }
    }


    /**
     * 重新启动渲染
     */
    public void start3() {
        try {
            // isStarted is set before startSensors, which checks it.
            isStarted = true;

            BinderRegistry engin = viewFactory.engine;
            // If the registry still has a callback it is unbound first. Binding then happens only
            // when bound is false, and bind is not called here while pending is true.
            if (engin.callback != null) {
                engin.unbind();
            }
            if (engin.bound == false) {
                engin.bound = true;
                if (engin.pending == false) {// 立即绑定
                    engin.bind();
                }
            }

            startSensors();
        } catch (Throwable t) {

        }
    }


    /**
     * 启动传感器
     */
    public final void startSensors() {
        // Does nothing until start3 has run and startSensorTask has created a SensorHelper.
        if (isStarted && sensorHelper != null) {
            try {
                if (sensorHelper.sensors != null) {

                    if (sensorHelper.sensors.size() > 0) {
                        Set<Entry<String, SensorEntry>> set = sensorHelper.sensors.entrySet();
                        Iterator<Entry<String, SensorEntry>> iterator = set.iterator();
                        while (iterator.hasNext()) {
                            Entry<String, SensorEntry> entry = iterator.next();
                            SensorEntry st = entry.getValue();
                            // The registered flag stops a sensor from being registered twice when
                            // this runs again; prepare runs once before each registration.
                            if (sensorHelper.sensorManager != null && st != null && st.sensor != null
                                    && st.registered == false) {
                                st.registered = true;

                                st.prepare(); // 准备数据


                                // All sensors report to the single SensorHelper listener at the UI
                                // delay rate.
                                sensorHelper.sensorManager.registerListener(sensorHelper, st.sensor,
                                        SensorManager.SENSOR_DELAY_UI);
                            }
                        }
                    }
                }
            } catch (Throwable t) {

            }
        }
    }

    /**
     * 停止传感器
     */
    public final void stopSensors() {
        // Unlike startSensors, this ignores isStarted, so release can always unregister.
        if (sensorHelper != null) {
            try {
                if (sensorHelper.sensors != null) {
                    if (sensorHelper.sensors.size() > 0) {
                        Set<Entry<String, SensorEntry>> set = sensorHelper.sensors.entrySet();
                        Iterator<Entry<String, SensorEntry>> iterator = set.iterator();
                        while (iterator.hasNext()) {
                            Entry<String, SensorEntry> entry = iterator.next();
                            SensorEntry st = entry.getValue();
                            // Only entries marked as registered are unregistered, and the flag is
                            // cleared so startSensors can register them again.
                            if (sensorHelper.sensorManager != null && st != null && st.sensor != null && st.registered == true) {
                                st.registered = false;
                                sensorHelper.sensorManager.unregisterListener(sensorHelper, st.sensor);
                            }
                        }
                    }
                }
            } catch (Throwable t) {

            }
        }
    }


    public void startSensorTask(String functionName, String[] args) {
        try {
            // The SensorHelper is created on the first call and reused afterwards.
            if (sensorHelper == null) {
                sensorHelper = new SensorHelper(context, viewFactory);
            }
            SensorHelper helper = sensorHelper;
            // The started flag is read now, so a later start3 does not change the value this
            // thread receives.
            boolean started = isStarted;
            Objects.requireNonNull(helper);
            try {
                helper.ensureReady();
                // The SensorManager is fetched lazily; without one, no thread starts and the task
                // is dropped silently.
                if (helper.sensorManager == null) {
                    helper.sensorManager = (SensorManager) helper.context.getSystemService(Context.SENSOR_SERVICE);
                }
                if (helper.sensorManager != null) {
                    new SensorTaskThread(helper, functionName, args, started).start();
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        } catch (Throwable t) {
        }
    }


    public void playSound(String fileName, float volume, boolean loop, boolean stop) {
        try {
            if (isMuted) {
                return;
            }

            // When stop is false, the previous stream is stopped before the new sound plays; when
            // true, the new sound plays alongside it and only streamId is overwritten.
            if (!stop) {
                if (streamId != 0) {
                    soundPool.stop(streamId);
                    streamId = 0;
                }
            }
            //播放次数
            int loopTimes;
            // SoundPool loop count: -1 repeats forever and 0 plays once.
            if (loop) {
                loopTimes = -1;
            } else {
                loopTimes = 0;
            }
            //播放
            Integer soundId = soundIds.get(fileName);
            // An unknown file is loaded on demand, which also creates soundIds and soundPool on
            // first use.
            if (soundId == null) {
                loadSound(fileName);
                soundId = soundIds.get(fileName);
            }
            // SoundPool.play returns 0 on failure, which leaves streamId meaning no stream to stop
            // next time.
            streamId = soundPool.play(soundId, volume, volume, 0, loopTimes, 1.0f);
        } catch (Throwable t) {

        }
    }


    /**
     * Synchronized so concurrent callers get the same view. The listener is replaced on each call,
     * but only the first callback is passed to createView.
     */
    public synchronized View getView(String fullViewSplit, TrackingListener callback) {

        this.viewListener = callback;
        if (view == null) {
            view = viewFactory.createView(fullViewSplit, callback);
        }
        return view;
    }

    public void loadSound(String sound) {
        try {
            if (soundIds == null) {
                soundIds = new HashMap<String, Integer>();
            }
            if (soundPool == null) {
                // Allows up to 10 streams at once on the music audio stream, with sample-rate
                // quality 0.
                int maxStream = 10;
                soundPool = new SoundPool(maxStream, AudioManager.STREAM_MUSIC, 0);
            }
            // Loading the same name again stores the new sample ID in place of the old one.
            soundIds.put(sound, soundPool.load(sound, 1));
        } catch (Throwable t) {
        }
    }
}
