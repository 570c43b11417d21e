/*
 * Handles loaded page data by finding today's entry in the 15-day forecast and filling the dialog
 * with it. The entry supplies the weather name, icon and temperature range, plus the saved page
 * time when one exists. A per-city night flag chooses between the night and day weather types.
 */
package com.obraren.weather

import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

import java.util.Date

import kotlin.jvm.internal.Lambda

import unnamed.AppGlobalState
import unnamed.NetworkRetryDialog
import unnamed.SafeDecrypt
import unnamed.weatherIconRes
import unnamed.weatherTypeName

internal class NetworkRetryDialogInitWeather1(private val dialog: NetworkRetryDialog, private val model: AppCityWeatherViewModelV2) : Lambda<Unit>(1), Function1<WPageDataBean?, Unit> {

    override fun invoke(page: WPageDataBean?) {
        // A null page or a null forecast list leaves the dialog unchanged.
        val dayOfPastList = page?.forecast15DayWeathers?.forecast15DayWeathers ?: return
        // A city with no flag is treated as daytime.
        val isNight = AppGlobalState.sessionFlags[dialog.cityCode] ?: false
        val dateFormat = dialog.dateFormat
        // Matching relies on bean.date using the same pattern as the dialog's dateFormat.
        val today = dateFormat.format(Date())
        var todayTargetIndex = -1
        // The loop never stops early, so if two entries carry today's date the later one wins. For
        // example, dates [x, today, today] give index 2.
        dayOfPastList.forEachIndexed { index, bean ->
            if (bean.date == today) {
                todayTargetIndex = index
            }
        }
        when {
            todayTargetIndex >= 0 -> {
                // A null entry at the matched index also leaves the dialog unchanged.
                val dayOfPast = dayOfPastList[todayTargetIndex] ?: return
                val todayPast = if (isNight) {
                    dayOfPast.nightWeatherType
                } else {
                    dayOfPast.dayWeatherType
                }
                dialog.binding?.weatherText?.text = todayPast.weatherTypeName()
                dialog.binding?.weatherIcon?.setImageResource(todayPast.weatherIconRes(isNight))
                // A minimum of 12 and a maximum of 20 is shown as "12/20℃".
                dialog.binding?.temperatureText?.text = "${dayOfPast.temperature.min}/${dayOfPast.temperature.max}℃"

                val cityWeatherPageDataInfo = model.readPageTime(dialog.cityCode)
                // A stored time of zero or less means no time is saved, and the date text keeps
                // its previous value.
                if (cityWeatherPageDataInfo > 0) {
                    dialog.binding?.dateText?.text = SafeDecrypt.decrypt("") + dialog.timeFormat.format(cityWeatherPageDataInfo)
                }
            }
        }
    }
}
