/*
 * Shows an air quality index text, its background image, and a three-column grid of gas readings
 * backed by AirQualityGasAdapter2. The constructor looks up the views and attaches the grid
 * adapter. Data is filled in by outside callers, which reach the AQI views through the static
 * getters. performMoreClick opens AirQualityActivity from the row's context and records the click
 * with the Sensors Data tracker.
 */
package com.obraren.weather.holder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.AirQualityActivity;
import com.obraren.weather.R;
import adapter.AirQualityGasAdapter2;

public class GreatCityAirQualityHolder2 extends BaseHolder {

    public TextView titleRight;
    public LinearLayout moreContainer;
    public TextView aqiText;
    public ImageView aqiBackground;
    public RecyclerView gasRecycler;
    public AirQualityGasAdapter2 gasAdapter;

    public GreatCityAirQualityHolder2(@NonNull View itemView) {
        super(itemView);
        titleRight = itemView.findViewById(R.id.tv_title_text_right);
        moreContainer = itemView.findViewById(R.id.cl_More);
        aqiText = itemView.findViewById(R.id.tv_aqi);
        gasRecycler = itemView.findViewById(R.id.gas_recycler_view);
        aqiBackground = itemView.findViewById(R.id.iv_aqiBg);

        // The grid holds three gas entries per row; the adapter is created empty and filled
        // elsewhere.
        gasRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        gasAdapter = new AirQualityGasAdapter2();
        gasRecycler.setAdapter(gasAdapter);
    }

    /**
     * Static accessor so outside code can set the background image without going through the
     * field.
     */
    public static ImageView getAqiBackground(GreatCityAirQualityHolder2 holder) {
        ImageView view = holder.aqiBackground;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return view;
    }

    /**
     * Static accessor for the AQI text view, used the same way as getAqiBackground.
     */
    public static TextView getAqiText(GreatCityAirQualityHolder2 holder) {
        TextView view = holder.aqiText;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return view;
    }

    /**
     * Private and marked for Sensors Data instrumentation; outside code reaches it only through
     * performMoreClick. The click is tracked after the activity is started.
     */
    @SensorsDataInstrumented
    private void onMoreClick(View v) {
        itemView.getContext()
                .startActivity(new Intent(itemView.getContext(), AirQualityActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Public entry point that forwards the clicked view so the tracker records the view that was
     * actually tapped.
     */
    public void performMoreClick(View view) {
        onMoreClick(view);
    }
}
