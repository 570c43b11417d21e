/*
 * Passes an observed day index to GreatRealtimeWeatherIndexHolder: onChanged turns the value into
 * an int and re-binds that day's forecast. update, from java.util.Observer, does nothing with its
 * arguments.
 */
package com.obraren.greatweather.page.holder

import android.os.Build

import com.obraren.weather.model.bean.Forecast15DayBean

import java.util.Observable
import java.util.Observer

internal class WeatherDataObserver(private val forecasts: List<Forecast15DayBean>, private val holder: GreatRealtimeWeatherIndexHolder) : Observer, androidx.lifecycle.Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The value must be a Number, or the cast throws. An index at or beyond the list size is
        // ignored; for example, index 15 with 15 forecasts leaves the card unchanged.
        val index = (value as Number).toInt()
        if (index < forecasts.size) {
            holder.bindForecast(forecasts[index])
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
