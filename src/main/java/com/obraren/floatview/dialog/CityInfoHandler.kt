/*
 * Callback for a chosen CityInfo. It stores the city in the shared AdManager.cityInfo field, then
 * asks the VoiceViewModel to load the forecast for that city's code.
 */
package com.obraren.floatview.dialog

import com.obraren.database.bean.CityInfo
import com.obraren.weather.viewmodel.VoiceViewModel
import unnamed.AdManager

internal class CityInfoHandler constructor(
    private val voiceViewModel: VoiceViewModel
) : Function1<CityInfo, Unit> {
    override fun invoke(cityInfo: CityInfo) {
        // The shared field is set before loadForecast is called, so it already holds the new city
        // when the request starts.
        AdManager.cityInfo = cityInfo
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        voiceViewModel.loadForecast(cityInfo.cityCode)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
