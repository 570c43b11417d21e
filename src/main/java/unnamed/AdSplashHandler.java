/*
 * Drives a splash ad's timed steps on the given looper through three message codes. Code 101
 * counts the skip button down once per second and reports the time left. Code 102 shows ad data at
 * once if the engine is ready, or keeps the show as a pending Runnable until it is. Code 103
 * reports download events. The handler reads and writes the engine's fields directly, so it shares
 * skipCountdown, ready and pendingShow with the engine.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zk.adengine.lk_sdkwrapper.AdEngineWrapper;

import java.util.HashMap;
import java.util.Objects;

/**
 * 广告引擎消息处理器。
 */
public class AdSplashHandler extends Handler {

    public final AdEngineWrapper adEngine;

    /**
     * The looper decides which thread handleMessage runs on.
     */
    public AdSplashHandler(AdEngineWrapper adEngine, Looper looper) {
        super(looper);
        this.adEngine = adEngine;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        try {
            if (what == 101) {
                // 跳过按钮倒计时

                if (adEngine.skipCountdown > 0) {
                    // Example: skipCountdown 5 becomes 4, "4" is reported and another 101 is
                    // queued one second later. At 0 this branch is skipped, no further tick is
                    // queued and the countdown stops.
                    adEngine.skipCountdown--;

                    if (adEngine.soundView != null) {
                        LkViewWrapper viewFactory = adEngine.soundView.viewFactory;
                        if (viewFactory != null) {
                            EventReporter reporter = viewFactory.engine.eventReporter;
                            if (reporter != null) {
                                reporter.report("skip_time", adEngine.skipCountdown + "");
                            }
                        }
                    }

                    if (adEngine.handler != null) {
                        adEngine.handler.sendEmptyMessageDelayed(101, 1000);
                    }
                }
            } else if (what == 102) {
                //广告数据
                final HashMap json = (HashMap) msg.obj;
                if (adEngine.ready) {
                    adEngine.showAd(json);
                } else {
                    // Only the latest data is kept: a second 102 that arrives before ready
                    // replaces the earlier Runnable.
                    adEngine.pendingShow = new Runnable() {
                        @Override
                        public void run() {
                            adEngine.showAd(json);
                        }
                    };
                }
            } else if (what == 103) {
                AdEngineWrapper.DownloadState state = (AdEngineWrapper.DownloadState) msg.obj;

                if (adEngine.soundView != null) {
                    LkViewWrapper viewFactory = adEngine.soundView.viewFactory;
                    if (viewFactory != null) {
                        // A null state throws here, before either event is reported. The throwable
                        // is caught and ignored below, so nothing is sent and the handler keeps
                        // running.
                        Objects.requireNonNull(state);
                        EventReporter reporter = viewFactory.engine.eventReporter;
                        if (reporter != null) {
                            reporter.report("download_state", "0");
                        }
                        EventReporter progressReporter = adEngine.soundView.viewFactory.engine.eventReporter;
                        if (progressReporter != null) {
                            progressReporter.report("download_progress", "0");
                        }
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }
}
