/*
 * Fills the realtime index card (sunrise, sunset, humidity, wind, UV, pressure and visibility)
 * from one day of a 15-day forecast. setWeatherDatas registers a WeatherDataObserver on
 * CityTracker, scoped to the hosting activity, and then binds the day at currentIndex directly.
 * Later index values reach bindForecast through that observer.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean

import unnamed.CityTracker
import unnamed.SafeDecrypt

class GreatRealtimeWeatherIndexHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
    @SuppressLint("")
    fun bindForecast(forecast15DayBean: Forecast15DayBean?) {
        // A null forecast leaves every text view as it was.
        forecast15DayBean?.run {
            itemView.findViewById<TextView>(R.id.tv_sunrise).setText(sunriseTime)
            itemView.findViewById<TextView>(R.id.tv_sunset).setText(sunsetTime)
            itemView.findViewById<TextView>(R.id.tv_wet).setText(humidity.avg)
            itemView.findViewById<TextView>(R.id.tv_wind_speed).setText(windDirection.avgDirection)
            itemView.findViewById<TextView>(R.id.tv_avgSpeed).setText(windSpeed.avgSpeed)
            itemView.findViewById<TextView>(R.id.tv_ultraviolet).setText(ultraviolet.desc)
            itemView.findViewById<TextView>(R.id.tv_pressure).setText(pressure.avg)
            // Visibility is the only value that gets a suffix appended.
            itemView.findViewById<TextView>(R.id.tv_visibility).setText("${visibility.avg}" + SafeDecrypt.decrypt(""))
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    fun setWeatherDatas(forecast15DayBeans: List<Forecast15DayBean>, currentIndex: Int) {
        // The item view's context must be an AppCompatActivity, or the cast throws. currentIndex
        // is used without a bounds check, so it must lie inside a non-empty list.
        CityTracker.observe(SafeDecrypt.decrypt(""), itemView.context as AppCompatActivity, WeatherDataObserver(forecast15DayBeans, this))
        if (forecast15DayBeans.isNotEmpty()) {
            bindForecast(forecast15DayBeans[currentIndex])
        }
    }
}
