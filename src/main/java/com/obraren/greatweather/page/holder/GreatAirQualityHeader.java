/*
 * Holds the air-quality header views as public fields for outside code to fill: the dial plate,
 * the travel advice text, the pollutant-gas grid and the AQI description. The constructor only
 * looks up views, sets a fixed background and attaches one AirQualityGasAdapter to the gas list.
 * It binds no data itself.
 */
package com.obraren.greatweather.page.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.greatweather.R;
import com.obraren.weather.adapter.AirQualityGasAdapter;
import com.obraren.weather.view.AqDialPlateView;

/**
 * 空气质量头部：仪表盘、出行建议与污染气体列表
 */
public class GreatAirQualityHeader extends RecyclerView.ViewHolder {

    public ConstraintLayout container;

    public AqDialPlateView dialPlate;
    public TextView travelAdviceText;

    /** 污染气体recycler  */
    public RecyclerView gasRecyclerView;
    public AirQualityGasAdapter gasAdapter;
    public TextView aqiDescText;             //优良差

    public GreatAirQualityHeader(@NonNull View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.ll_head_contain);
        // The background is set once, at construction, and this class never changes it afterwards.
        container.setBackgroundResource(R.drawable.bg_air_ff89d674_ff48c852);

        dialPlate = itemView.findViewById(R.id.aq_plate);
        travelAdviceText = itemView.findViewById(R.id.tv_travel_advice);

        //recycler
        gasRecyclerView = (RecyclerView) itemView.findViewById(R.id.gas_recycler_view);
        // A span count of 3 lays the gas items out three per row, so six gases fill two rows.
        gasRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        gasAdapter = new AirQualityGasAdapter();
        gasRecyclerView.setAdapter(gasAdapter);

        aqiDescText = itemView.findViewById(R.id.tv_air_aqi_desc);

    }
}
