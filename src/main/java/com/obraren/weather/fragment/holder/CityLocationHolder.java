/*
 * Holds one row that shows a city name; bindCity sets the text and keeps the matching city code in
 * a public field, so the code stays with the row it was bound to.
 */
package com.obraren.weather.fragment.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;

/**
 * 城市定位：当前城市名
 */
public class CityLocationHolder extends RecyclerView.ViewHolder {

    public TextView cityText;
    public String cityCode;

    public CityLocationHolder(View itemView) {
        super(itemView);
        cityText = itemView.findViewById(R.id.tv_city);
    }

    public void bindCity(String cityName, String cityCode) {
        this.cityCode = cityCode;
        cityText.setText(cityName);
    }
}
