/*
 * Binds one RecyclerView row per forecast day, showing that day's temperatures, weekday and date,
 * wind, air quality and weather icons. updateData is the entry point: it stores the list, the city
 * and the row count, scans every day for the overall highest and lowest temperature, and asks for
 * a full rebind. onBindViewHolder then reads the row's day and the days on either side of it, and
 * passes them to the two FifTemperatureView lines along with the same shared range for every row.
 * Each bind sets every property on both sides of its if/else branches, because recycled holders
 * keep whatever the previous day left.
 */
package com.obraren.weather.adapter;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.ark.base.utils.TextViewUtils;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.view.FifTemperatureView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnnotationUtils;
import unnamed.SafeDecrypt;
import unnamed.WeatherIconMapper;
import unnamed.ForecastItemClickListener;
import unnamed.ResourceUtils2;

public class Weather15DayAdapterHelloWeather extends RecyclerView.Adapter {

    /**
     * updateData replaces this reference with the caller's list rather than copying it, so binding
     * reads whatever that list holds later.
     */
    public List<WForecast15DayBean> forecasts = new ArrayList<>();
    /**
     * Highest day maximum across the whole list, filled in by updateData and handed unchanged to
     * every row's temperature lines.
     */
    public int maxTemp;
    public int minTemp;
    /**
     * Cached count used by getItemCount and by the last-row check in binding; it is only refreshed
     * by updateData, so a list changed in place leaves it stale.
     */
    public int itemCount;

    public String cityName;
    public String cityId;

    @Override
    public int getItemCount() {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return itemCount;
    }

    /**
     * Seeds the range at -99 and 99 so the first real value replaces each seed. For example, days
     * with max/min 30/18 and 28/20 give maxTemp 30 and minTemp 18. An empty list keeps -99 and 99
     * with itemCount 0, and a null list fails at size().
     */
    public void updateData(List<WForecast15DayBean> forecasts, String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
        this.forecasts = forecasts;
        this.itemCount = this.forecasts.size();

        int maxTemp = -99;
        int minTemp = 99;
        for (WForecast15DayBean day : this.forecasts) {
            if (day.getTemperature().getMax() > maxTemp) {
                maxTemp = day.getTemperature().getMax();
            }
            if (day.getTemperature().getMin() < minTemp) {
                minTemp = day.getTemperature().getMin();
            }
        }
        this.maxTemp = maxTemp;
        this.minTemp = minTemp;

        // Called only after both range fields are stored, so every rebind sees the new scale.
        notifyDataSetChanged();
        for (int iii = 0; iii < 10; iii++) {
        }
    }

    @NonNull
    public ItemHolder createItemHolder(@NonNull ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_15day_item_layout_helloweather, parent, false);
        ItemHolder holder = new ItemHolder(itemView);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ItemHolder.
        ItemHolder item = (ItemHolder) holder;
        int maxTemp = this.maxTemp;
        int minTemp = this.minTemp;

        WForecast15DayBean preDay = null;
        WForecast15DayBean currentDay;
        WForecast15DayBean next = null;

        // The first row has no previous day and the last row has no next day; those stay null and
        // reach the line views as 888.
        if (position > 0) {
            preDay = forecasts.get(position - 1);
        }
        currentDay = forecasts.get(position);
        if (position < itemCount - 1) {
            next = forecasts.get(position + 1);
        }

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) item.itemView.getLayoutParams();
        // Both branches set both margins because a recycled holder may still carry the first row's
        // start margin.
        if (item.getLayoutPosition() == 0) {
            layoutParams.setMarginStart(item.startMargin);
            layoutParams.setMarginEnd(0);
        } else {
            layoutParams.setMarginStart(0);
            layoutParams.setMarginEnd(0);
        }
        item.itemView.setLayoutParams(layoutParams);


        // The number is concatenated with the string returned by SafeDecrypt.decrypt and shown as
        // is.
        item.dayTempView.setText(currentDay.getTemperature().getMax() + SafeDecrypt.decrypt(""));
        item.nightTempView.setText(currentDay.getTemperature().getMin() + SafeDecrypt.decrypt(""));

        // 888 stands for a missing neighbouring day
        item.maxTempLineView.setTemperatureData(
                SafeDecrypt.decrypt(""), maxTemp, minTemp,
                preDay == null ? 888 : preDay.getTemperature().getMax(),
                currentDay.getTemperature().getMax(),
                next == null ? 888 : next.getTemperature().getMax(),
                item.getAdapterPosition(),
                true
        );

        // This is the same call as the max line, but it takes the minimum values and passes false
        // as the last argument where the max line passes true.
        item.minTempLineView.setTemperatureData(
                SafeDecrypt.decrypt(""), maxTemp, minTemp,
                preDay == null ? 888 : preDay.getTemperature().getMin(),
                currentDay.getTemperature().getMin(),
                next == null ? 888 : next.getTemperature().getMin(),
                item.getAdapterPosition(),
                false
        );

        String weekDay = AnnotationUtils.formatWeekDay(currentDay.getDate());
        // Rows whose weekday label equals the SafeDecrypt.decrypt string are faded to 0.4; all
        // other rows are set back to 1.0 so recycled rows recover.
        item.itemView.setAlpha(SafeDecrypt.decrypt("").equals(weekDay) ? 0.4f : 1.0f);
        item.weekView.setText(weekDay + "");
        item.dateView.setText(AnnotationUtils.formatDate(currentDay.getDate()) + "");

        // In the matching branch the background image shows and the three labels get the regular
        // style. In the other branch it is hidden and bold is cleared, so no style leaks between
        // recycled rows.
        if (weekDay.equals(SafeDecrypt.decrypt(""))) {
            item.bgView.setVisibility(View.VISIBLE);
            item.weekView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            TextViewUtils.setTextRegular(item.weekView);
            TextViewUtils.setTextRegular(item.maxWeatherView);
            TextViewUtils.setTextRegular(item.minWeatherView);
        } else {
            item.bgView.setVisibility(View.GONE);
            item.weekView.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
            TextViewUtils.clearBold(item.weekView);
            TextViewUtils.clearBold(item.maxWeatherView);
            TextViewUtils.clearBold(item.minWeatherView);
        }

        // The format string comes from SafeDecrypt.decrypt and is filled with the wind direction
        // and then the average wind level.
        item.windView.setText(String.format(SafeDecrypt.decrypt(""), currentDay.getWindDirection(), currentDay.getWindLevel().getAvg()));
        item.airQualityView.setText(AnnotationUtils.getAqiDesc(currentDay.getAqi().getAvgValue()));
        // The label text and its rounded background colour both come from the same average AQI
        // value, with a corner radius of base_dp_4.
        AnnotationUtils.setRoundBackground(item.airQualityView, AnnotationUtils.getAqiColor(currentDay.getAqi().getAvgValue()), item.itemView.getResources().getDimension(R.dimen.base_dp_4));

        // A TextView with marquee ellipsizing only scrolls while selected, so both descriptions
        // are selected on every bind.
        item.maxWeatherView.setSelected(true);
        item.minWeatherView.setSelected(true);

        // The same mapper serves both icons, and the boolean picks the day variant (false) or the
        // night variant (true).
        AnnotationUtils.loadImage(WeatherIconMapper.getWeatherIcon(currentDay.getDayWeatherType(), false), item.maxWeatherIcon);
        AnnotationUtils.loadImage(WeatherIconMapper.getWeatherIcon(currentDay.getNightWeatherType(), true), item.minWeatherIcon);

        item.maxWeatherView.setText(currentDay.getDayWeatherCustomDesc());
        item.minWeatherView.setText(currentDay.getNightWeatherCustomDesc());

        for (int iii = 0; iii < 10; iii++) {
        }

        // The listener keeps the position from bind time. notifyDataSetChanged in updateData
        // rebinds every row, so that position matches the list after each update.
        item.itemView.setOnClickListener(new ForecastItemClickListener(this, position));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because the adapter has a single row type.
        ItemHolder holder = createItemHolder(parent);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return holder;
    }

    /**
     * Field initialisers run after super(itemView) returns, so itemView is already set when each
     * findViewById runs. startMargin falls back to 0 when the dimension cannot be read.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        public int startMargin = (int)
                ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_10, 0f);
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

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
