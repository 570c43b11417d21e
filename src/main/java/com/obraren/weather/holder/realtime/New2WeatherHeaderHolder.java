/*
 * Home page header. The constructor finds its views, sets up a horizontal warning list and a
 * vertical reminder list, and routes throttled taps on the realtime block to a
 * HeaderNavigationConsumer given this holder. bindWeather fills the realtime texts and posts a
 * HeaderRefreshTask when the hour of day has changed since the last bind of any header.
 * bindWarning and bindRainInfo fill the two lists and hide each one when it is empty, and
 * initVoiceAnimation resets the voice entry.
 */
package com.obraren.weather.holder.realtime;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.tools.adapter.BaseRecycleViewAdapter;
import com.obraren.tools.bean.WEarlyWarningBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;
import com.obraren.weather.adapter.WeatherHeaderHolderNew2Adapter;
import com.obraren.weather.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnimationHelper;
import unnamed.AnnotationUtils;
import unnamed.HeaderNavigationConsumer;
import unnamed.HeaderRefreshTask;
import unnamed.ThreadHelper;
import unnamed.ViewClicks;
import unnamed.WeatherIconMapper;

/**
 * 首页头部：实时天气、预警条、降雨提示与语音播报入口
 */
public class New2WeatherHeaderHolder extends BaseHolder {

    /**
     * Static, so every header instance shares it. It holds the hour of day seen at the last
     * bindWeather, with -1 meaning no bind yet.
     */
    public static int hours = -1;

    public final FragmentManager fragmentManager;
    public final Context context;
    public String cityCode = "";
    public String cityName = "";

    public final TextView temperatureText;
    public final TextView descriptionText;
    public final TextView airQualityText;
    public final TextView windText;
    public final TextView humidityText;
    public final TextView apparentText;
    public final TextView rainText;
    public final ImageView voiceIcon;
    public final LottieAnimationView voicePlaying;
    public final RecyclerView warningList;
    public final RecyclerView reminderList;
    public final WarningBannerAdapter warningAdapter = new WarningBannerAdapter();
    public final WeatherHeaderHolderNew2Adapter reminderAdapter;

    @SuppressLint("CheckResult")
    public New2WeatherHeaderHolder(View itemView, FragmentManager fragmentManager, Context context) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        this.context = context;
        temperatureText = itemView.findViewById(R.id.tv_temperature);
        descriptionText = itemView.findViewById(R.id.tv_weather_description);
        airQualityText = itemView.findViewById(R.id.tv_air_quality);
        windText = itemView.findViewById(R.id.tv_wind);
        humidityText = itemView.findViewById(R.id.tv_humidity);
        apparentText = itemView.findViewById(R.id.tv_apparent_temperature);
        rainText = itemView.findViewById(R.id.tv_rain_info);
        voiceIcon = itemView.findViewById(R.id.iv_voice);
        voicePlaying = itemView.findViewById(R.id.lottie_voice_playing);
        warningList = itemView.findViewById(R.id.rv_warning);
        reminderList = itemView.findViewById(R.id.rv_reminders);

        warningList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        warningList.setAdapter(warningAdapter);
        reminderAdapter = new WeatherHeaderHolderNew2Adapter(context);
        reminderList.setLayoutManager(new LinearLayoutManager(context));
        reminderList.setAdapter(reminderAdapter);

        // throttleFirst passes the first tap from ViewClicks.clicks and drops further taps for 2
        // seconds after it. The consumer then runs on the main thread.
        ViewClicks.clicks(itemView.findViewById(R.id.ll_realtime)).throttleFirst(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new HeaderNavigationConsumer(this));
    }

    public void bindWeather(WRealtimeBean bean, String cityCode, String cityName) {
        // The city values are stored before the null check, so they update even when no bean
        // arrives.
        this.cityCode = cityCode;
        this.cityName = cityName;
        if (bean == null) {
            return;
        }
        temperatureText.setText(bean.getTemperature());
        descriptionText.setText(bean.getWeatherCustomDesc());
        airQualityText.setText(context.getString(R.string.header_aqi, AnnotationUtils.getAqiDescription(bean.getAqiInt()), bean.getAqiInt()));
        // A wind level that starts with 0 is shown alone; any other level is prefixed by the wind
        // direction.
        windText.setText(bean.windLevel != null && bean.windLevel.startsWith("0") ? bean.windLevel : bean.windDirection + bean.windLevel);
        humidityText.setText(context.getString(R.string.header_humidity, bean.humidity));
        apparentText.setText(context.getString(R.string.header_apparent, bean.apparentTemperature));

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // A bind at 9:59 and another at 10:01 move hours from 9 to 10, which posts a refresh. The
        // first bind only records the hour.
        if (hours != -1 && hours != hour) {
            ThreadHelper.post(HeaderRefreshTask.INSTANCE);
        }
        hours = hour;
    }

    public void bindWarning(List<WEarlyWarningBean> warnings) {
        // Null is treated as an empty list, so the adapter is cleared and the strip hidden instead
        // of keeping the old warnings.
        List<WEarlyWarningBean> list = warnings == null ? new ArrayList<>() : warnings;
        warningAdapter.setItems(list);
        warningAdapter.notifyDataSetChanged();
        warningList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** 语音入口回到未播放的样子 */
    public void initVoiceAnimation() {
        // Cancelling first and then setting the progress to 0 leaves the animation stopped at its
        // first frame.
        voicePlaying.cancelAnimation();
        voicePlaying.setProgress(0f);
        AnimationHelper.hide(voicePlaying);
        AnimationHelper.show(voiceIcon);
    }

    /**
     * pageData must not be null, because it is dereferenced without a check.
     */
    public void bindRainInfo(String cityName, String cityCode, int pageIndex, WPageDataBean pageData) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        // Starting at 0 means only a positive value counts as rain, and null entries are skipped.
        // Values 0, 0.4, 1.2 give 1.2 and the rain-coming text.
        double max = 0;
        List<Double> rain = pageData.getRadarWeatherBy2Hours();
        if (rain != null) {
            for (Double value : rain) {
                if (value != null && value > max) {
                    max = value;
                }
            }
        }
        rainText.setText(max > 0 ? context.getString(R.string.header_rain_coming, max) : context.getString(R.string.header_rain_none));
        // The reminder list is cleared and refilled in place, so a null weatherReminders leaves it
        // empty and the list hidden.
        reminderAdapter.reminders.clear();
        if (pageData.weatherReminders != null) {
            reminderAdapter.reminders.addAll(pageData.weatherReminders);
        }
        reminderAdapter.notifyDataSetChanged();
        reminderList.setVisibility(reminderAdapter.reminders.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** 预警条：种类与级别颜色，点开是预警详情 */
    public class WarningBannerAdapter extends BaseRecycleViewAdapter<WEarlyWarningBean> {

        /**
         * The adapter is an inner class, so its rows reach the holder's context for the suffix
         * text and its fragmentManager for the detail dialog.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with attachToRoot false, because RecyclerView attaches each row
            // itself.
            return new DialogHelper.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_warning_banner, parent, false));
        }

        @Override
        public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
            WEarlyWarningBean bean = getItems().get(position);
            // The name and the level both come from the warning code. The name picks the icon and
            // the level picks the background.
            String name = WeatherIconMapper.getWarningName(bean.getCode());
            String level = WeatherIconMapper.getWarningLevel(bean.getCode());
            ((ImageView) holder.itemView.findViewById(R.id.iv_weather_warning)).setImageResource(WeatherIconMapper.getWarningIcon(name));
            ((TextView) holder.itemView.findViewById(R.id.tv_weatherWarning)).setText(name + level + context.getString(R.string.header_warning_suffix));
            ConstraintLayout background = holder.itemView.findViewById(R.id.ll_background_warning);
            background.setBackgroundResource(WeatherIconMapper.getWarningBackground(level));
            background.setVisibility(View.VISIBLE);
            // Each row's listener captures its own bean, so a tap opens the detail for that
            // warning through the holder's fragmentManager.
            background.setOnClickListener(v -> DialogHelper.getInstance().showEarlyWarningDetailFragment(bean, fragmentManager));
        }
    }
}
