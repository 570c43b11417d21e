/*
 * Per-item holder that records a city name and id through checkAndPutPairs, requests a forecast
 * from its own view model with false as the second argument and from = 40, and observes the
 * forecast live data against the hosting activity. A click on the item reports to CityTracker
 * three times and to AnalyticsHelper twice, each call built from decrypted strings.
 */
package com.obraren.weather.holder._40days

import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

import unnamed.SafeDecrypt
import unnamed.checkAndPutPairs
import unnamed.AnalyticsHelper
import unnamed.CityTracker

class Weather40DaySummerWeatherHolder(itemView: View) : BaseHolder(itemView) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    @JvmField
    val viewModel = AppCityWeatherViewModelV2()

    /**
     * @param cityName 城市名称，实际不用于请求
     * @param cityId 城市id
     */
    fun loadWeather(cityId: String, cityName: String) {
        checkAndPutPairs("", cityName, "", cityId)
        // False is passed positionally as the second parameter of loadForecast, which the see-now
        // holder leaves at its default.
        viewModel.loadForecast(cityId, false, from = 40)

        // Requires the item view's context to be an AppCompatActivity; each loadWeather call adds
        // another lifecycle-bound observer.
        viewModel.forecastLiveData.observe(itemView.context as AppCompatActivity) {
        }

        // The listener is replaced on every loadWeather call; each click sends three CityTracker
        // updates, each pairing a decrypted key with a fixed number, then two five-argument
        // analytics events.
        itemView.setOnClickListener {
            CityTracker.update(SafeDecrypt.decrypt(""), 263)
            CityTracker.update(SafeDecrypt.decrypt(""), 291)
            CityTracker.update(SafeDecrypt.decrypt(""), 363)
            AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""))
            AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""))
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

}
