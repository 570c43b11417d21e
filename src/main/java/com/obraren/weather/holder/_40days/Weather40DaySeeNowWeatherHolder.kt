/*
 * Per-item holder that, given a city id and name, records the name and id through
 * checkAndPutPairs, asks its own view model for a forecast with from = 40, and observes the
 * forecast live data against the hosting activity.
 */
package com.obraren.weather.holder._40days

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

import unnamed.checkAndPutPairs

class Weather40DaySeeNowWeatherHolder(itemView: View) : BaseHolder(itemView) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each holder builds a separate view model instance, so forecast loading and its live data
     * belong to this holder alone.
     */
    @JvmField
    val viewModel = AppCityWeatherViewModelV2()

    /**
     * @param cityName 城市名称，实际不用于请求
     * @param cityId 城市id
     */
    fun loadWeather(cityId: String, cityName: String) {
        checkAndPutPairs("", cityName, "", cityId)
        viewModel.loadForecast(cityId, from = 40)

        // The item view's context must be an AppCompatActivity or this cast throws, and each
        // loadWeather call registers one more observer tied to that activity's lifecycle.
        viewModel.forecastLiveData.observe(itemView.context as AppCompatActivity) {
        }

        itemView.setOnClickListener {
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

}
