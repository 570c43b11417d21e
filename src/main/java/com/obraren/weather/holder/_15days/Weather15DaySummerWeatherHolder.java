/*
 * Binds the summer-style 15-day forecast row. Besides the list, adapter, scroll listener and
 * fankuai click, the constructor wires clicks on the rainy-day date text and icon. updateForecast
 * does not call an update method on the adapter. Instead it writes the adapter's fields directly,
 * computes the highest and lowest temperature across all days, triggers a full refresh and rebinds
 * the detail link with an inline listener.
 */
package com.obraren.weather.holder._15days;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather15DayAdapterSummerWeather;

import java.util.List;

import unnamed.AnalyticsHelper;
import unnamed.RainyDayDateClickListener;
import unnamed.RainyDayIconClickListener;
import unnamed.SafeDecrypt;
import unnamed.SummerFankuaiClickListener;
import unnamed.SummerScrollListener;

public class Weather15DaySummerWeatherHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView goDetailText;
    public LinearLayout fankuaiContainer;
    public Weather15DayAdapterSummerWeather adapter;

    public Weather15DaySummerWeatherHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        TextView adMarquee = itemView.findViewById(R.id.tv_ad_marquee);
        ImageView adClose = itemView.findViewById(R.id.iv_close);
        goDetailText = itemView.findViewById(R.id.tv_go_detail);
        fankuaiContainer = itemView.findViewById(R.id.ll_fankuai);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather15DayAdapterSummerWeather();
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new SummerScrollListener(this));

        // The rainy-day text and icon get separate listener classes, each handed this holder.
        itemView.findViewById(R.id.tv_rainyDayDate).setOnClickListener(new RainyDayDateClickListener(this));
        itemView.findViewById(R.id.iv_rainyDayDate).setOnClickListener(new RainyDayIconClickListener(this));
        fankuaiContainer.setOnClickListener(new SummerFankuaiClickListener(this));
    }

    public void updateForecast(List<WForecast15DayBean> forecasts, String cityId, String cityName) {
        // Returning here leaves the adapter's earlier data, range and item count untouched.
        if (forecasts == null) {  //防崩溃
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        // Every adapter field must be set before notifyDataSetChanged below, or rows would bind
        // with a mix of old and new values.
        adapter.cityName = cityName;
        adapter.cityId = cityId;
        adapter.forecasts = forecasts;
        // The count is a snapshot of the list size at this call and does not follow later changes
        // to the list.
        adapter.itemCount = forecasts.size();
        // The range starts from sentinels, max at -99 and min at 99, so the first real day
        // replaces both. With an empty list they stay at -99 and 99.
        adapter.maxTemp = -99;
        adapter.minTemp = 99;

        // For example, with day maxima of 30 and 28 and minima of 18 and 20, the loop ends with
        // maxTemp 30 and minTemp 18.
        for (WForecast15DayBean bean : adapter.forecasts) {
            if (bean.getTemperature().getMax() > adapter.maxTemp) {
                adapter.maxTemp = bean.getTemperature().getMax();
            }
            if (bean.getTemperature().getMin() < adapter.minTemp) {
                adapter.minTemp = bean.getTemperature().getMin();
            }
        }

        // A full refresh is needed because the count and the temperature range can both change.
        adapter.notifyDataSetChanged();
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // The inline listener captures this call's cityName and cityId, and a new one replaces the
        // old listener on each update.
        goDetailText.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The route carries the same extras as in the other 15-day rows: name, id, two
                // fixed strings and an int of 1.
                ARouter.getInstance()
                        .build(SafeDecrypt.decrypt(""))
                        .withString(SafeDecrypt.decrypt(""), cityName)
                        .withString(SafeDecrypt.decrypt(""), cityId)
                        .withString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                        .withString(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
                        .withInt(SafeDecrypt.decrypt(""), 1)
                        .navigation();
                // Three analytics events follow navigation; the first two take five strings, the
                // last takes three.
                AnalyticsHelper.trackEvent(SafeDecrypt.decrypt("")
                        , SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

                AnalyticsHelper.trackEvent(SafeDecrypt.decrypt("")
                        , SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

                AnalyticsHelper.trackEvent(SafeDecrypt.decrypt("")
                        , SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));

                // Reports the click to Sensors Data, matching the @SensorsDataInstrumented
                // annotation above.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        });
        for (int i = 0; i < 10; i++) {
        }
    }

}
