/*
 * Shows a horizontally scrolling forecast list inside a recycled row. The constructor wires the
 * RecyclerView to its own adapter once, and each bind call passes the incoming object, expected to
 * be a List, to that adapter. Because the adapter lives as long as the holder, rebinding replaces
 * its data rather than creating new views.
 */
package com.obraren.weather.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;
import com.obraren.weather.adapter.AirQualityForecastAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AirQualityDay15Holder extends BaseHolder {

    public RecyclerView forecastRecycler;
    public AirQualityForecastAdapter adapter;

    public AirQualityDay15Holder(@NonNull View itemView) {
        super(itemView);
        forecastRecycler = itemView.findViewById(R.id.forecast_recycler_view);
        // HORIZONTAL with reverseLayout false lays the items out left to right in list order.
        forecastRecycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new AirQualityForecastAdapter();
        forecastRecycler.setAdapter(adapter);

        TextView tvAdMarquee = itemView.findViewById(R.id.tv_ad_marquee);
        ImageView ivClose = itemView.findViewById(R.id.iv_close);
    }


    @Override
    public void bind(@Nullable Object obj, @NotNull String parent) {
        super.bind(obj, parent);
        // A null payload returns after the base bind has run, so the adapter keeps whatever it
        // showed before.
        if (obj == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return;
        }
        try {
            // The raw cast accepts any List. Any other type throws ClassCastException, which the
            // catch below absorbs, leaving the adapter's previous data on screen.
            List data = (List) obj;
            adapter.setData(data);
        } catch (Exception e) {
            //不做处理
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

}
