/*
 * Holds a tabbed forecast block: an hourly trend in a horizontal scroll view and a daily list in a
 * horizontal RecyclerView. The constructor finds the views and attaches a single adapter. The
 * hourly-tab click path hides the daily list, shows the scroll view and restyles both tab labels.
 * Separately, build15DayList turns page data into _15daysBean rows, and getLevelDrawable supplies
 * each row's icon from its air-quality description.
 */
package com.obraren.weather.holder;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.AirQuality15daysForecastAdapter;
import com.obraren.weather.model.bean._15daysBean;
import view.AirQuality48TrendView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.SafeDecrypt;
import unnamed.AnnotationUtils;

/**
 * @description:逐小时和逐日的容器holder
 */
public class AirQualityForecastHolder extends RecyclerView.ViewHolder {

    public HorizontalScrollView horizontalScrollView;

    public AirQuality48TrendView trendView;

    /**
     * The two tab labels mark the selected tab by swapping background drawable and text color.
     */
    public TextView tv48Hours, tv15Days;
    /**
     * Both this field and rv15DaysList are looked up by R.id.rv_15days, so they refer to the same
     * view. This one is used for visibility switching.
     */
    public RecyclerView rv15DaysVisibility;

    public RecyclerView rv15DaysList;
    public AirQuality15daysForecastAdapter adapter15Days;

    public TextView tvLabel0, tvLabel1, tvLabel2;


    public AirQualityForecastHolder(@NonNull View itemView) {
        super(itemView);
        new SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.getDefault());
        horizontalScrollView = itemView.findViewById(R.id.hScrollView);
        trendView = itemView.findViewById(R.id.airQualityTrendView);
        tv48Hours = itemView.findViewById(R.id.tv_48hours);
        tv15Days = itemView.findViewById(R.id.tv_15days);
        rv15DaysVisibility = itemView.findViewById(R.id.rv_15days);

        rv15DaysList = itemView.findViewById(R.id.rv_15days);
        // Horizontal and not reversed, so the days run left to right in the order build15DayList
        // produces them.
        rv15DaysList.setLayoutManager(new LinearLayoutManager(itemView.getContext(),RecyclerView.HORIZONTAL,false));
        adapter15Days = new AirQuality15daysForecastAdapter();
        rv15DaysList.setAdapter(adapter15Days);
        BLView bl = itemView.findViewById(R.id.bl_view);
        tvLabel0 = itemView.findViewById(R.id.tv0);
        tvLabel1 = itemView.findViewById(R.id.tv1);
        tvLabel2 = itemView.findViewById(R.id.tv2);
    }

    /**
     * Private handler reached through onHourlyTabClick. The list is hidden and the scroll view
     * shown before the tab styles change, so only the hourly content is visible after the click.
     */
    @SensorsDataInstrumented
    private void showHourlyTab(View v) {
        //显示逐小时tab内容
        rv15DaysVisibility.setVisibility(View.GONE);
        horizontalScrollView.setVisibility(View.VISIBLE);
        tv48Hours.setBackgroundResource(R.drawable.enjoyweather_forecast_selected);
        tv48Hours.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));

        tv15Days.setBackgroundResource(R.drawable.corner_16_solid_eeeeee);
        tv15Days.setTextColor(Color.parseColor(SafeDecrypt.decrypt("")));
        // The click is reported to the analytics helper only after the tab has already been
        // switched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Public entry point that only delegates, which keeps all hourly-tab styling in one place.
     */
    public void onHourlyTabClick(View v) {
        showHourlyTab(v);
    }

    /**
     * Each branch first compares levelDesc.hashCode() with a fixed int and then confirms with
     * equals, so a hash match alone never picks an icon. Unmatched text returns 0, which Android
     * treats as no resource. A null levelDesc throws at hashCode().
     */
    public int getLevelDrawable(String levelDesc) {
        int iconRes;
        int hashCode = levelDesc.hashCode();
        if (hashCode == 20248 && levelDesc.equals(SafeDecrypt.decrypt(""))) {
            iconRes = R.drawable.enjoyweather_15days_item_excellent;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else if (hashCode == 33391 && levelDesc.equals(SafeDecrypt.decrypt(""))) {
            iconRes = R.drawable.enjoyweather_15days_item_good;
            for (int i = 0; i < 10; i++) {
            }
        } else if (hashCode == 1118424925 && levelDesc.equals(SafeDecrypt.decrypt(""))) {
            iconRes = R.drawable.enjoyweather_15days_item_mild;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        } else if (hashCode == 1136120779 && levelDesc.equals(SafeDecrypt.decrypt(""))) {
            iconRes = R.drawable.enjoyweather_15days_item_seriously;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
        } else {
            iconRes = 0;
            for (int i = 0; i < 10; i++) {
            }
        }
        return iconRes;
    }

    /**
     * Requires mData and mData.forecast15DayWeathers to be non-null, and every entry's getAqi() is
     * dereferenced too. The result is only returned; nothing here pushes it into adapter15Days.
     */
    public List<_15daysBean> build15DayList(WPageDataBean mData) {
        List<WForecast15DayBean> list = mData.forecast15DayWeathers.getForecast15DayWeathers();
        List<_15daysBean> data = new ArrayList<>();
        // Starts at index 1, so the first entry is skipped. A list of 16 days yields 15 beans, and
        // a list of 0 or 1 entries yields an empty list.
        for (int i = 1; i < list.size(); i++) {
            WForecast15DayBean weather = list.get(i);
            // The date and the weekday label are both derived from the same getDate() value
            // through separate formatters.
            String date = AnnotationUtils.formatDate(weather.getDate());
            String dayOfWeek = AnnotationUtils.formatWeekDay(weather.getDate());
            int aqiInt = weather.getAqi().getAvgValue();
            String des = weather.getAqi().getAvgDesc();
            // The average description drives both the shown text and the icon, so a description
            // getLevelDrawable does not recognise produces a bean with icon 0.
            int iconRes = getLevelDrawable(des);

            _15daysBean bean = new _15daysBean(date, dayOfWeek, aqiInt, des, iconRes);

            data.add(bean);
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return data;
    }
}
