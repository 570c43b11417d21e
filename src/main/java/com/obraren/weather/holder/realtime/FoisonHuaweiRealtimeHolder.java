/*
 * Realtime card holder. setCity keeps the city name and code in public fields, and bindWeather
 * writes the temperature and the custom description into two text views. A null bean returns
 * early, leaving whatever a previous bind showed.
 */
package com.obraren.weather.holder.realtime;

import android.view.View;
import android.widget.TextView;

import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.tools.holder.BaseHolder;
import com.obraren.weather.R;

public class FoisonHuaweiRealtimeHolder extends BaseHolder {
    public String cityName;
    public String cityCode;

    public FoisonHuaweiRealtimeHolder(View itemView) {
        super(itemView);
    }

    public void setCity(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public void bindWeather(WRealtimeBean bean) {
        if (bean == null) {
            return;
        }
        ((TextView) itemView.findViewById(R.id.tv_temperature)).setText(bean.getTemperature());
        ((TextView) itemView.findViewById(R.id.tv_weather_desc)).setText(bean.getWeatherCustomDesc());
    }
}
