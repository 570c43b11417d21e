/*
 * Fills one row of a 15-day forecast list from a W40SubResponseBean: weekday, short date, min/max
 * temperature, day and night icons, and a rain-probability badge. bind looks up each child view,
 * stores it in the lateinit fields and then writes the values, so those fields can be read only
 * after the first bind; reading them earlier throws UninitializedPropertyAccessException. The
 * badge shows either the day or the night probability, chosen by a flag looked up in
 * AppGlobalState for the cached city name. A tap on the row is handed to ItemClickListener
 * together with the item last bound.
 */
package com.obraren.weather.fragment.holder

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.weather.R

import unnamed.AnnotationUtils
import unnamed.AppGlobalState
import unnamed.ItemClickListener
import unnamed.checkedConcatTail
import unnamed.setTextFromFormat
import unnamed.substringChecked
import unnamed.WeatherIconMapper

class Weather15DayLinearItemHolder1(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var weekText: TextView
    lateinit var dateText: TextView
    lateinit var temperatureText: TextView
    lateinit var dayWeatherIcon: ImageView
    lateinit var nightWeatherIcon: ImageView
    lateinit var probabilityLayout: LinearLayout
    lateinit var probabilityText: TextView

    @SuppressLint("")
    fun bind(data: W40SubResponseBean) {
        // Views are looked up again on every bind, so the fields always point at children of this
        // holder's current itemView.
        weekText = itemView.findViewById(R.id.tv_week)
        dayWeatherIcon = itemView.findViewById(R.id.iv_daytimeWeather)
        nightWeatherIcon = itemView.findViewById(R.id.iv_nightWeather)
        temperatureText = itemView.findViewById(R.id.tv_temperature)
        val weatherDescription: TextView = itemView.findViewById(R.id.tv_weather_description)
        dateText = itemView.findViewById(R.id.tv_date)
        probabilityLayout = itemView.findViewById(R.id.ll_ShuiDi)
        probabilityText = itemView.findViewById(R.id.tv_shuidi)

        weekText.text = AnnotationUtils.formatWeekDay(data.date)

        val dateLabel = substringChecked("", data.date, 5)
        setTextFromFormat("", dateLabel, checkedConcatTail("", dateLabel, ""), false, 4, dateText)

        // Minimum comes first and no degree sign is added, so min 12 and max 25 show as "12/25".
        temperatureText.text = "${data.temperature.min}/${data.temperature.max}"

        //false白天天气图标 ； true 晚上天气图标
        dayWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(data.dayWeatherType, false))
        nightWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(data.nightWeatherType, true))

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        // The stored flag decides whether the day or the night rain probability is shown
        if (AppGlobalState.sessionFlags.get(FifteenDaysRainsHolder.getCachedCityName()) == false) {
            // Zero or a negative value hides the whole badge; a value of 30 is shown as "30%".
            if (data.dayProbability > 0) {
                probabilityLayout.visibility = View.VISIBLE
                probabilityText.text = data.dayProbability.toString() + "%"
            } else {
                probabilityLayout.visibility = View.GONE
            }
        } else {
            if (data.nightProbability > 0) {
                probabilityLayout.visibility = View.VISIBLE
                probabilityText.text = data.nightProbability.toString() + "%"
            } else {
                probabilityLayout.visibility = View.GONE
            }
        }

        // A new listener is set on every bind and replaces the old one, so a recycled row reports
        // the item it shows now, not the one it showed before.
        itemView.setOnClickListener(ItemClickListener(this, data))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }


}
