/*
 * Stateless TwoArgFunction singleton over a Boolean and a PairBean whose invoke ignores both
 * arguments.
 */
package com.obraren.weather.holder.realtime

import com.obraren.weather.model.bean.PairBean
import unnamed.TwoArgFunction

object RealtimeSeeNowInitListenerPairCallback : TwoArgFunction<Boolean, PairBean, Unit> {
    override fun invoke( grid: Boolean, pair: PairBean) {
        for(value in 0 until 10){
        }
    }
}
