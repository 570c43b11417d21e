/*
 * Binds the compact air-quality column, putting the numeric AQI and its description into two
 * TextViews. A click anywhere on the row goes to an AirQualityClickListener2 built with this
 * holder. defaultType is a constant 0, exposed to Java as a static field.
 */
package com.obraren.greatweather.page.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.WeatherPageDataBean

/**
 * 空气指数--列Holder
 * @property defaultType Int 默认类型
 */
class GreatAirQualityV2Holder(itemView: View):RecyclerView.ViewHolder(itemView) {
    companion object {
        @JvmField
        val defaultType = 0
    }

    init {
        itemView.setOnClickListener(unnamed.AirQualityClickListener2(this))
    }

    /**
     * A null airQuality returns early, so a recycled row keeps its previous AQI text.
     */
    fun setWeatherDatas(airQuality: WeatherPageDataBean.AirQuality?) {
        if (airQuality == null) {
            return
        }
        itemView.findViewById<TextView>(R.id.tv_aqi).text = airQuality.aqi.toString()
        itemView.findViewById<TextView>(R.id.tv_aqi_desc).text = airQuality.aqiDesc
    }
}
