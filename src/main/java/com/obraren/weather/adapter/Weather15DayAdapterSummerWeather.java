/*
 * Shows one RecyclerView row per forecast day, using the same neighbour-day temperature lines as
 * the other 15-day adapter but with a wider first-row margin. Callers fill forecasts, the range
 * fields, itemCount and the city fields directly, because the class has no update method and never
 * calls notify itself. Each bind resets both temperature lines before feeding them new data. It
 * fades individual children rather than the whole row, and outlines the temperature text on
 * highlighted days. A row click goes to onItemClick, which records analytics events, opens a route
 * through ARouter with the city and the clicked position, and reports the click to the Sensors
 * SDK.
 */
package com.obraren.weather.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.base.utils.TextViewUtils;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.view.FifTemperatureView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.AnnotationUtils;
import unnamed.SafeDecrypt;
import unnamed.WeatherIconMapper;
import unnamed.ResourceUtils2;

public class Weather15DayAdapterSummerWeather extends RecyclerView.Adapter {

    /**
     * Replaced and read directly by callers; binding reads it with get(position) for every
     * position below itemCount.
     */
    public List<WForecast15DayBean> forecasts = new ArrayList<>();
    /**
     * Shared scale for all rows, set by callers; nothing in this class computes it.
     */
    public int maxTemp;
    public int minTemp;
    /**
     * Must not exceed forecasts.size(), or get(position) or the next-day lookup throws. It is not
     * derived from the list.
     */
    public int itemCount;

    /**
     * cityName and cityId are sent as navigation extras when a row is clicked.
     */
    public String cityName;
    public String cityId;

    @Override
    public int getItemCount() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return itemCount;
    }

    /**
     * Inflates without attaching, so the parent's layout params are in place for the margin cast
     * in binding.
     */
    @NonNull
    public SummerItemHolder createItemHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_15day_item_layout_summerweather, parent, false);
        SummerItemHolder holder = new SummerItemHolder(itemView);
        for (int iii = 0; iii < 10; iii++) {
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SummerItemHolder.
        SummerItemHolder item = (SummerItemHolder) holder;
        int maxTemp = this.maxTemp;
        int minTemp = this.minTemp;

        WForecast15DayBean preDay = null;
        WForecast15DayBean currentDay;
        WForecast15DayBean next = null;

        // Position 0 has no previous day and position itemCount - 1 has no next day. Those stay
        // null and reach the line views as 888.
        if (position > 0) {
            preDay = forecasts.get(position - 1);
        }
        currentDay = forecasts.get(position);
        if (position < itemCount - 1) {
            next = forecasts.get(position + 1);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item.itemView.getLayoutParams();
        // Only layout position 0 gets the start margin (base_dp_20). Every branch writes both
        // margins so recycled holders lose the first-row margin.
        if (item.getLayoutPosition() == 0) {
            layoutParams.setMarginStart(item.startMargin);
            layoutParams.setMarginEnd(0);
        } else {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        }
        item.itemView.setLayoutParams(layoutParams);

        // 888 stands for a missing neighbouring day
        item.maxTempLineView.reset();
        // reset runs on each line before its data arrives, because the holder may have been drawn
        // for another day before being recycled.
        item.maxTempLineView.setTemperatureData(SafeDecrypt.decrypt(""), maxTemp, minTemp,
                preDay == null ? 888 : preDay.getTemperature().getMax(),
                currentDay.getTemperature().getMax(),
                next == null ? 888 : next.getTemperature().getMax(), item.getAdapterPosition(), true);

        item.minTempLineView.reset();
        item.minTempLineView.setTemperatureData(SafeDecrypt.decrypt(""), maxTemp, minTemp,
                preDay == null ? 888 : preDay.getTemperature().getMin(),
                currentDay.getTemperature().getMin(),
                next == null ? 888 : next.getTemperature().getMin(), item.getAdapterPosition(), false);

        String weekDay = AnnotationUtils.formatWeekDay(currentDay.getDate());
        // Fades each child separately when the weekday label equals the SafeDecrypt.decrypt
        // string. The else branch restores 1f on the same ten views so recycled rows recover.
        if (SafeDecrypt.decrypt("").equals(weekDay)) {
            item.weekView.setAlpha(0.4f);
            item.dateView.setAlpha(0.4f);
            item.maxWeatherIcon.setAlpha(0.4f);
            item.minWeatherIcon.setAlpha(0.4f);
            item.windView.setAlpha(0.4f);
            item.airQualityView.setAlpha(0.4f);
            item.dayTempView.setAlpha(0.4f);
            item.nightTempView.setAlpha(0.4f);
            item.maxWeatherView.setAlpha(0.4f);
            item.minWeatherView.setAlpha(0.4f);
        } else {
            item.weekView.setAlpha(1f);
            item.dateView.setAlpha(1f);
            item.maxWeatherIcon.setAlpha(1f);
            item.minWeatherIcon.setAlpha(1f);
            item.windView.setAlpha(1f);
            item.airQualityView.setAlpha(1f);
            item.dayTempView.setAlpha(1f);
            item.nightTempView.setAlpha(1f);
            item.maxWeatherView.setAlpha(1f);
            item.minWeatherView.setAlpha(1f);
        }
        // The temperature lines are set to 1f outside the branch, so they stay fully opaque even
        // on a faded row.
        item.maxTempLineView.setAlpha(1f);
        item.minTempLineView.setAlpha(1f);

        item.weekView.setText(weekDay + "");
        item.dateView.setText(AnnotationUtils.formatDate(currentDay.getDate()) + "");

        // In the matching branch the background shows and both temperature texts get a 1.5 stroke
        // with FILL_AND_STROKE, which thickens the glyphs. Otherwise the stroke returns to 0.
        if (weekDay.equals(SafeDecrypt.decrypt(""))) {
            item.bgView.setVisibility(View.VISIBLE);
            item.weekView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            TextViewUtils.setTextRegular(item.weekView);

            // getPaint returns the TextView's own paint, so this stroke stays on the view until a
            // later bind changes it; the other branch exists to undo it.
            TextPaint paint = item.dayTempView.getPaint();
            paint.setStrokeWidth(1.5f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            item.dayTempView.setText(currentDay.getTemperature().getMax() + SafeDecrypt.decrypt(""));

            paint = item.nightTempView.getPaint();
            paint.setStrokeWidth(1.5f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            item.nightTempView.setText(currentDay.getTemperature().getMin() + SafeDecrypt.decrypt(""));

            TextViewUtils.setTextRegular(item.maxWeatherView);
            TextViewUtils.setTextRegular(item.minWeatherView);
        } else {
            item.bgView.setVisibility(View.GONE);
            item.weekView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            TextViewUtils.clearBold(item.weekView);

            TextPaint paint = item.dayTempView.getPaint();
            // Both branches set the stroke on both temperature views because the paint outlives a
            // single bind.
            paint.setStrokeWidth(0f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            paint = item.nightTempView.getPaint();
            paint.setStrokeWidth(0f);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            // The text is set after the paint change in both branches, so it is drawn with the
            // paint for the current day.
            item.dayTempView.setText(currentDay.getTemperature().getMax() + SafeDecrypt.decrypt(""));
            item.nightTempView.setText(currentDay.getTemperature().getMin() + SafeDecrypt.decrypt(""));

            TextViewUtils.clearBold(item.maxWeatherView);
            TextViewUtils.clearBold(item.minWeatherView);
        }

        // The format string comes from SafeDecrypt.decrypt and is filled with the wind direction
        // and then the average level.
        item.windView.setText(String.format(SafeDecrypt.decrypt(""), currentDay.getWindDirection(), currentDay.getWindLevel().getAvg()));
        item.airQualityView.setText(AnnotationUtils.getAqiDesc(currentDay.getAqi().getAvgValue()));
        // The AQI label's text and background colour both come from the same average value, with a
        // base_dp_4 corner radius.
        AnnotationUtils.setRoundBackground(item.airQualityView, AnnotationUtils.getAqiColor(currentDay.getAqi().getAvgValue()), item.itemView.getResources().getDimension(R.dimen.base_dp_4));

        // A TextView with marquee ellipsizing scrolls only while selected, so both descriptions
        // are selected on every bind.
        item.maxWeatherView.setSelected(true);
        item.minWeatherView.setSelected(true);

        // The boolean picks the day icon variant (false) or the night icon variant (true) from the
        // same mapper.
        AnnotationUtils.loadImage(WeatherIconMapper.getWeatherIcon(currentDay.getDayWeatherType(), false), item.maxWeatherIcon);
        AnnotationUtils.loadImage(WeatherIconMapper.getWeatherIcon(currentDay.getNightWeatherType(), true), item.minWeatherIcon);

        item.maxWeatherView.setText(currentDay.getDayWeatherCustomDesc());
        item.minWeatherView.setText(currentDay.getNightWeatherCustomDesc());

        for (int iii = 0; iii < 10; iii++) {
        }

        // The lambda captures the bind-time position. Callers that change forecasts must trigger a
        // rebind so the clicked position still matches the list.
        item.itemView.setOnClickListener(v -> onItemClick(position, v));
        for (int iii = 0; iii < 10; iii++) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout and holder.
        SummerItemHolder holder = createItemHolder(parent);
        for (int iii = 0; iii < 10; iii++) {
        }
        return holder;
    }

    /**
     * Field initialisers run after super(itemView), so the view lookups see the inflated row.
     * startMargin is base_dp_20, or 0 if the dimension cannot be read.
     */
    public static class SummerItemHolder extends RecyclerView.ViewHolder {
        public int startMargin = (int)
                ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_20, 0f);
        public TextView weekView = itemView.findViewById(R.id.tv_week);
        public TextView dateView = itemView.findViewById(R.id.tv_date);
        public ImageView maxWeatherIcon = itemView.findViewById(R.id.iv_max_weather_icon);
        public TextView maxWeatherView = itemView.findViewById(R.id.tv_max_weather);

        public FifTemperatureView maxTempLineView = itemView.findViewById(R.id.max_temp_line_view);
        public FifTemperatureView minTempLineView = itemView.findViewById(R.id.min_temp_line_view);

        public ImageView minWeatherIcon = itemView.findViewById(R.id.iv_min_weather_icon);
        public TextView minWeatherView = itemView.findViewById(R.id.tv_min_weather);

        public TextView windView = itemView.findViewById(R.id.tv_wind);
        public TextView airQualityView = itemView.findViewById(R.id.tv_air_quality);
        public TextView dayTempView = itemView.findViewById(R.id.tv_day_temp);
        public TextView nightTempView = itemView.findViewById(R.id.tv_night_temp);
        public ImageView bgView = itemView.findViewById(R.id.iv_bg);

        public SummerItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Runs in order: two analytics events, then navigation, then a tracking call, then the Sensors
     * click report. The event names and properties all come from SafeDecrypt.decrypt strings.
     */
    @SensorsDataInstrumented
    private void onItemClick(int position, View v) {
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

        // Builds one route and attaches the city name and id, two fixed string extras and the
        // clicked position as an int, then starts navigation. Every key and the route path come
        // from SafeDecrypt.decrypt.
        ARouter.getInstance()
                .build(SafeDecrypt.decrypt(""))
                .withString(SafeDecrypt.decrypt(""), cityName).withString(SafeDecrypt.decrypt(""), cityId)
                .withString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                .withString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                .withInt(SafeDecrypt.decrypt(""), position).navigation();
        AnnotationUtils.track(SafeDecrypt.decrypt(""));

        // Reports the clicked view to the Sensors SDK as the last step of the handler, after
        // navigation has started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}
