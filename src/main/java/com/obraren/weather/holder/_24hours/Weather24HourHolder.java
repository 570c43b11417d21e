/*
 * Hourly forecast card with an air quality badge. The constructor sets up a horizontal list backed
 * by Weather24HourAdapter. bind24Hour passes the hours and sun times to the adapter's setData.
 * bindAqi fills, colors or hides tv_aqi from the realtime AQI value. The two binds touch different
 * views and can be called in either order.
 */
package com.obraren.weather.holder._24hours;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.Weather24HourAdapter;

import java.util.List;

import unnamed.AnnotationUtils;

public class Weather24HourHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;
    public TextView aqiText;
    public Weather24HourAdapter adapter;

    public Weather24HourHolder(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.content_recycler_view);
        aqiText = itemView.findViewById(R.id.tv_aqi);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new Weather24HourAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void bind24Hour(String cityName, List<WForecast24HourBean> hours, String sunriseTime, String sunsetTime) {
        // Null hours return early and leave the adapter's earlier data in place.
        if (hours == null) {
            return;
        }
        adapter.setData(hours, cityName, sunriseTime, sunsetTime);
    }

    public void bindAqi(WRealtimeBean realtime, String cityCode, String cityName) {
        if (realtime == null) {
            // Both GONE on null and VISIBLE otherwise must be set, because a recycled holder may
            // arrive hidden from an earlier null bind.
            aqiText.setVisibility(View.GONE);
            return;
        }
        aqiText.setVisibility(View.VISIBLE);
        aqiText.setText(AnnotationUtils.getAqiDesc(realtime.getAqiInt()) + " " + realtime.getAqiInt());
        AnnotationUtils.setRoundBackground(aqiText, AnnotationUtils.getAqiColor(realtime.getAqiInt()),
                itemView.getResources().getDimension(R.dimen.base_dp_4));
    }
}
