/*
 * Stateless TwoArgFunction singleton that bindWeather passes with the delay callback to
 * voiceViewModel.observe. Its invoke ignores both arguments.
 */
package com.obraren.weather.holder.realtime

import com.obraren.weather.model.bean.PairBean
import unnamed.TwoArgFunction

object RealtimeSeeNowSetRealTimePairCallback : TwoArgFunction<Boolean, PairBean, Unit> {
    override fun invoke( grid: Boolean, pair: PairBean) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
