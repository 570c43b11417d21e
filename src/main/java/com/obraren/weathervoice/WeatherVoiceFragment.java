/*
 * Loads a city's broadcast data, joins its lines into one spoken passage and, while reading, steps
 * through those lines on a main-thread Handler. initData picks the city: an adCode already set,
 * else the first stored city, else a location request. It then fetches the broadcast, and
 * onVoiceLoaded builds voiceText and posts an auto-play task after AUTO_PLAY_DELAY. refreshVoice
 * starts a reading by making voiceState non-null, and each later call to nextLine or one of its
 * aliases posts the next of eight step tasks, delayed by the length of the line just shown.
 * updateVoiceState cancels everything posted on the handler and returns step, voiceState and the
 * play button to idle.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tool.network.response.IResponse;
import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.model.bean.CurrentWeatherBean;
import com.obraren.weather.model.bean.HoursWeatherBean;
import com.obraren.weather.model.bean.TomorrowWeather;
import com.obraren.weather.model.bean.VoiceBroadcastForTabBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.ApiClient2;
import unnamed.CityStore;
import unnamed.LocationCache;
import unnamed.LocationListener;
import unnamed.LocationManager2;
import kotlin.jvm.functions.Function0;
import unnamed.SpeechPlayer;
import unnamed.UnitValue;
import unnamed.VoiceFragmentTask;
import unnamed.VoiceTextRefreshRunnable;
import unnamed.VoiceTextUpdater;
import unnamed.WeatherVoiceClickListener2;
import unnamed.WeatherVoiceClickListener4;
import unnamed.WeatherVoiceListener;
import unnamed.WeatherVoiceLocationObserver;
import unnamed.WeatherVoiceRefreshTask;
import unnamed.WeatherVoiceResponse;
import unnamed.WeatherVoiceUpdateTask;
import unnamed.WeatherVoiceUpdateTask2;
import unnamed.WeatherVoiceUpdateTask3;
import unnamed.WeatherVoiceUpdateTask4;
import unnamed.WeatherVoiceUpdater;

/**
 * 天气播报页：取城市的播报数据（现在、未来24小时、明天），拼成一段话读出来，读的时候逐句显示
 */
public class WeatherVoiceFragment extends LayoutBaseFragment {

    // callers name the companion three ways
    public static class WeatherVoiceCompanion {
    }

    public static final class Companion extends WeatherVoiceCompanion {
    }

    /**
     * Companion, companion and WeatherVoiceCompanion all hold this single instance, so any of the
     * three names reaches the same object.
     */
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;
    public static final Companion WeatherVoiceCompanion = Companion;

    /**
     * Wait in milliseconds between the broadcast arriving and the auto-play task running.
     */
    private static final long AUTO_PLAY_DELAY = 500L;
    /**
     * Time allowed per character of a line before the next line is posted; a 12-character line
     * holds for 12 * 250 = 3000 ms.
     */
    private static final long MILLIS_PER_CHAR = 250L;

    public Function0<Unit> backListener;
    public boolean showTitle;
    public int sourceType;
    public int mode;
    public boolean autoPlay;
    public boolean voiceStopped;
    public boolean playing;
    /**
     * onViewCreated treats a null value as the sign that initView has not run yet.
     */
    public SpeechPlayer speechEngine;
    public Function0<UnitValue> onClickCallback;

    /**
     * poiName and adCode name the city to fetch; when adCode is null, initData fills both from the
     * first stored city.
     */
    public String poiName;
    public String adCode;
    public String cityName;
    public CurrentWeatherBean currentWeather;
    public HoursWeatherBean hoursWeather;
    public TomorrowWeather tomorrowWeather;
    /**
     * Passage built by buildVoiceText after a successful fetch; shouldSkip treats null as nothing
     * to read.
     */
    public String voiceText;
    /** null when not reading; while reading, the hidden name of the line shown (read as empty) */
    public String voiceState;

    /**
     * Auto-play and step tasks are all posted here, so one removeCallbacksAndMessages call in
     * updateVoiceState drops every one of them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Index into lines() of the last line shown; -1 means none yet, and nextLine raises it to at
     * most 7.
     */
    private int step = -1;

    /**
     * onViewCreated calls this only while speechEngine is null, so autoPlay and mode are reset
     * once per instance, not on every view recreation.
     */
    public void initView() {
        speechEngine = SpeechPlayer.getInstance();
        autoPlay = true;
        mode = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (speechEngine == null) {
            initView();
        }
        // Cleared on each view creation; onDestroyView sets it again.
        voiceStopped = false;
        view.findViewById(R.id.ll_voice_title).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.iv_voice_back).setOnClickListener(v -> {
            if (backListener != null) {
                backListener.invoke();
            }
        });
        LottieAnimationView lottie = view.findViewById(R.id.lottie_Weather);
        lottie.setFailureListener(failure -> lottie.setImageResource(R.drawable.ic_voice)); // the animations' names are hidden and not shipped
        lottie.setOnClickListener(new WeatherVoiceClickListener2(this));
        view.findViewById(R.id.tv_voice_play).setOnClickListener(new WeatherVoiceClickListener4(this));
        // Speech events from the engine are routed to a WeatherVoiceListener bound to this
        // fragment.
        speechEngine.addListener("", new WeatherVoiceListener(this));
        // With a cached location, the observer is called directly with null instead of initData;
        // otherwise initData chooses the city itself.
        if (LocationCache.getCachedLocation() != null) {
            new WeatherVoiceLocationObserver(this).onChanged(null);
        } else {
            initData();
        }
    }

    /** 取播报数据：定位到的城市，没有定位时取第一个添加的城市 */
    public void initData() {
        // A null adCode means no city was chosen: the first stored city is used, or, with none
        // stored, a location is requested and this call returns before any loading is shown.
        if (adCode == null) {
            List<CityInfo> cities = CityStore.getCities();
            if (cities.isEmpty()) {
                locate();
                return;
            }
            adCode = cities.get(0).cityCode;
            poiName = cities.get(0).name__cn;
        }
        cityName = poiName;
        // getView() can be null once the view is gone, so the city label is set only when it can
        // be found.
        TextView city = getView() == null ? null : getView().findViewById(R.id.tv_voice_city);
        if (city != null) {
            city.setText(poiName);
        }
        showLoading(true);
        WeatherVoiceResponse response = new WeatherVoiceResponse(this);
        // On success response.onSuccess runs before onVoiceLoaded, so buildVoiceText reads the
        // weather fields as they stand after that call; on failure the loading dialog is hidden
        // before the response handles the error.
        ApiClient2.getInstance().requestVoiceBroadcast(adCode, new IResponse<VoiceBroadcastForTabBean>() {
            @Override
            public void onSuccess(VoiceBroadcastForTabBean data) {
                response.onSuccess(data);
                onVoiceLoaded();
            }

            @Override
            public void onFailure(String code, String msg) {
                showLoading(false);
                response.onFailure(code, msg);
            }
        });
    }

    // no city yet: the located one is read
    private void locate() {
        // Created up front so the location callback can hand it the adCode it resolves.
        WeatherVoiceLocationObserver located = new WeatherVoiceLocationObserver(this);
        LocationManager2.getInstance(requireContext().getApplicationContext()).requestLocation(new LocationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LocationModel locationModel) {
                // A result that arrives after the fragment is detached is dropped.
                if (isAdded()) {
                    located.onChanged(locationModel.getAdCode());
                }
            }

            @Override
            public void onFailure(String error) {
                // A location failure goes through the same response path as a fetch failure, with
                // a null code.
                new WeatherVoiceResponse(WeatherVoiceFragment.this).onFailure(null, error);
            }
        });
    }

    private void onVoiceLoaded() {
        showLoading(false);
        voiceText = buildVoiceText();
        // Posted on handler, so a reset within the 500 ms cancels the auto-play task before it
        // runs.
        handler.postDelayed(new VoiceFragmentTask(this), AUTO_PLAY_DELAY);
    }

    /** 播报的话：现在的天气、风、空气，未来24小时的最低气温和雨，明天的天气、空气、湿度 */
    public String buildVoiceText() {
        return voiceTextOf(currentWeather, hoursWeather, tomorrowWeather);
    }

    public static String voiceTextOf(VoiceBroadcastForTabBean bean) {
        return voiceTextOf(bean.currentWeather, bean.hoursWeather, bean.tomorrowWeather);
    }

    /**
     * Non-empty lines are joined in lines() order; the first gets a comma mark and every later one
     * a full stop mark, so lines A, null, B, C give "A，B。C。", and input with no non-empty line
     * gives an empty string.
     */
    private static String voiceTextOf(CurrentWeatherBean now, HoursWeatherBean hours, TomorrowWeather tomorrow) {
        StringBuilder text = new StringBuilder();
        for (String line : lines(now, hours, tomorrow)) {
            if (line != null && !line.isEmpty()) {
                String mark = text.length() == 0 ? "，" : "。";
                text.append(line).append(mark);
            }
        }
        return text.toString();
    }

    private String[] lines() {
        return lines(currentWeather, hoursWeather, tomorrowWeather);
    }

    /**
     * Always eight entries in fixed order: three from now, two from hours, three from tomorrow; a
     * null source leaves its entries null, which voiceTextOf skips and nextLine treats as zero
     * delay.
     */
    private static String[] lines(CurrentWeatherBean now, HoursWeatherBean hours, TomorrowWeather tomorrow) {
        return new String[]{now == null ? null : now.getTemperature(), now == null ? null : now.getWindSpeed(),
                now == null ? null : now.getAqi(), hours == null ? null : hours.getMinTemperature(),
                hours == null ? null : hours.getRainStatus(), tomorrow == null ? null : tomorrow.getTomorrowTemperature(),
                tomorrow == null ? null : tomorrow.getTomorrowAqi(), tomorrow == null ? null : tomorrow.getTomorrowHumidity()};
    }

    /**
     * Maps each index 0 to 7, the positions in lines(), to its own step task; any other index
     * returns null, which nextLine takes as the end of the reading.
     */
    private Runnable stepTask(int index) {
        switch (index) {
            case 0:
                return new WeatherVoiceUpdateTask2(this);
            case 1:
                return new WeatherVoiceUpdateTask4(this);
            case 2:
                return new WeatherVoiceUpdater(this);
            case 3:
                return new WeatherVoiceUpdateTask(this);
            case 4:
                return new WeatherVoiceRefreshTask(this);
            case 5:
                return new WeatherVoiceUpdateTask3(this);
            case 6:
                return new VoiceTextRefreshRunnable(this);
            case 7:
                return new VoiceTextUpdater(this);
            default:
                return null;
        }
    }

    // the next line is shown when the one before has been read
    private void nextLine() {
        // Steps are taken only during a reading, which refreshVoice starts by making voiceState
        // non-null.
        if (voiceState == null) {
            return;
        }
        // When step is already 7 the next index is 8, no task exists, and step stays at 7 until
        // updateVoiceState resets it.
        Runnable task = stepTask(step + 1);
        if (task == null) {
            return;
        }
        String line = step < 0 ? "" : lines()[step];
        step++;
        // A null line, from a missing weather source, adds no wait.
        handler.postDelayed(task, line == null ? 0 : line.length() * MILLIS_PER_CHAR);
    }

    /** 读完或停下：回到开头 */
    public static void updateVoiceState(WeatherVoiceFragment fragment) {
        // Drops every pending message on this handler, including the auto-play task and any queued
        // step, so nothing from the old reading runs after a reset.
        fragment.handler.removeCallbacksAndMessages(null);
        fragment.voiceState = null;
        fragment.step = -1;
        fragment.setPlaying(false);
        TextView text = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.tv_voiceText);
        // Without current weather the text view keeps whatever it showed.
        if (text != null && fragment.currentWeather != null) {
            text.setText(fragment.currentWeather.getTemperature());
        }
    }

    /**
     * This static form resets the reading, while the instance refreshVoice of the same name starts
     * or advances one.
     */
    public static void refreshVoice(WeatherVoiceFragment fragment) {
        updateVoiceState(fragment);
    }

    /** 开始读（或读完一句）：显示下一句 */
    public void refreshVoice() {
        // Only the first call of a reading sets playing and voiceState; later calls just advance
        // one step.
        if (voiceState == null) {
            setPlaying(true);
            voiceState = "";
        }
        nextLine();
    }

    /**
     * refreshVoiceState, startVoicePlayback, resetVoice, updateTomorrowVoice and refreshVoiceView
     * each advance one step and do nothing outside a reading; none of them starts or resets one.
     */
    public void refreshVoiceState() {
        nextLine();
    }

    public void startVoicePlayback() {
        nextLine();
    }

    public void resetVoice() {
        nextLine();
    }

    public void updateTomorrowVoice() {
        nextLine();
    }

    public void refreshVoiceView() {
        nextLine();
    }

    public String getAnimationPath(String aqiLevel) {
        return animationFor(aqiLevel);
    }

    /**
     * Builds an asset path from the level, e.g. "3" gives "voice/aqi_3.json"; a null level becomes
     * "voice/aqi_null.json" through string concatenation.
     */
    public String animationFor(String aqiLevel) {
        return "voice/aqi_" + aqiLevel + ".json";
    }

    /**
     * The field is always updated; the button label follows only while the view exists.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        TextView play = getView() == null ? null : getView().findViewById(R.id.tv_voice_play);
        if (play != null) {
            play.setText(playing ? R.string.voice_v2_stop : R.string.voice_v2_play);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * True when there is no current weather or no built passage, as before the first fetch
     * succeeds.
     */
    public boolean shouldSkip() {
        return currentWeather == null || voiceText == null;
    }

    /**
     * The reset still runs when speechEngine is null.
     */
    public void stopSpeaking() {
        if (speechEngine != null) {
            speechEngine.stopAll();
        }
        updateVoiceState(this);
    }

    public Function0<UnitValue> getOnClickCallback() {
        return onClickCallback;
    }

    public void showLoading(boolean show) {
        if (show) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void onDestroyView() {
        // voiceStopped is set and the reading stopped before super.onDestroyView, while getView()
        // still returns the view that the reset writes to.
        voiceStopped = true;
        stopSpeaking();
        super.onDestroyView();
    }
}
