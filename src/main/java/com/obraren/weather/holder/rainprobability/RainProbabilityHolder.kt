/*
 * showProbability, shared with the other rain probability holders, rebuilds ll_hours with one
 * centered text view per forecast hour. It then writes a summary naming the hour with the highest
 * probability, or a no-rain message when that peak is below NOTICE_PROBABILITY. A null forecast or
 * a null hour list returns before any view changes, and an empty list clears the hours and shows
 * the no-rain message.
 */
package com.obraren.weather.holder.rainprobability

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast24HourWeathersBean
import com.obraren.weather.R

/**
 * 降雨概率卡片：未来24小时逐小时的降雨概率，并提示概率最高的时刻
 */
class RainProbabilityHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var cityCode: String? = null
    var cityName: String? = null

    fun setCity(cityCode: String?, cityName: String?) {
        this.cityCode = cityCode
        this.cityName = cityName
    }

    fun bindForecast(forecast: WForecast24HourWeathersBean?) {
        showProbability(itemView, forecast)
    }

    companion object {
        /** 概率不低于此值时提示最可能下雨的时刻 */
        const val NOTICE_PROBABILITY = 30

        fun showProbability(itemView: View, forecast: WForecast24HourWeathersBean?) {
            val hours = forecast?.forecast24HourWeathers ?: return
            val context = itemView.context
            val container = itemView.findViewById<LinearLayout>(R.id.ll_hours)!!
            // Clearing first keeps repeated binds from stacking a second set of hour views.
            container.removeAllViews()
            var maxHour: String? = null
            // Starting at -1 makes the first hour the peak, and only a strictly higher value
            // replaces it. Probabilities 10, 40, 40 report the second hour with 40.
            var maxProbability = -1
            for (hour in hours) {
                // Dates of 16 or more characters are cut to indexes 11 through 15. Shorter dates
                // are shown whole, and a null date becomes empty.
                val time = hour.date?.let { if (it.length >= 16) it.substring(11, 16) else it } ?: ""
                if (hour.precipitationProbability > maxProbability) {
                    maxProbability = hour.precipitationProbability
                    maxHour = time
                }
                val item = TextView(context)
                item.gravity = Gravity.CENTER
                item.setPadding(16, 8, 16, 8)
                item.text = context.getString(R.string.home_d_rain_hour, time, hour.precipitationProbability)
                container.addView(item)
            }
            itemView.findViewById<TextView>(R.id.tv_rain_summary)!!.text =
                if (maxProbability >= NOTICE_PROBABILITY) context.getString(R.string.home_d_rain_max, maxHour, maxProbability)
                else context.getString(R.string.home_d_rain_none)
        }
    }
}
