/*
 * Sun and moon card that runs the shared showSunMoon binding first, then adds tomorrow's sunrise
 * and sunset from index 1 of the 15-day forecast.
 */
package com.obraren.weather.holder.moon

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast15DayWeathersBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.R

class SunMoonSummerWeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindSunMoon(realtimeBean: WRealtimeBean?, cityName: String?, forecast: WForecast15DayWeathersBean?) {
        SunMoonHolder.showSunMoon(itemView, realtimeBean)
        val days = forecast?.forecast15DayWeathers
        // With fewer than two days, the tomorrow line keeps its previous text.
        if (days != null && days.size > 1) {
            itemView.findViewById<TextView>(R.id.tv_tomorrow_sun)!!.text = itemView.context.getString(
                R.string.home_d_tomorrow_sun, days[1].sunriseTime, days[1].sunsetTime)
        }
    }
}
