/*
 * When invoked, marks the holder's real-time data as loaded and ignores the Boolean. bindWeather
 * creates one of these for each playState change it observes.
 */
package com.obraren.weather.holder.realtime

import android.os.Build
import unnamed.CloseHandler

class RealtimeSeeNowSetRealTimeCallback(private val holder: RealtimeSeeNowWeatherHolder2) : CloseHandler<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        holder.realTimeDataLoaded = true
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
