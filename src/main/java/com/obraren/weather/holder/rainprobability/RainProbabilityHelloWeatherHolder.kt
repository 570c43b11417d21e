/*
 * Rain probability card holder. setCity stores the city code and name in public fields, and
 * bindForecast renders through RainProbabilityHolder.showProbability, so the layout needs ll_hours
 * and tv_rain_summary.
 */
package com.obraren.weather.holder.rainprobability

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast24HourWeathersBean

class RainProbabilityHelloWeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var cityCode: String? = null
    var cityName: String? = null

    fun setCity(cityCode: String?, cityName: String?) {
        this.cityCode = cityCode
        this.cityName = cityName
    }

    fun bindForecast(forecast: WForecast24HourWeathersBean?) {
        RainProbabilityHolder.showProbability(itemView, forecast)
    }
}
