/*
 * Binds the sun and moon card by handing its item view and realtime bean to
 * SunMoonHolder.showSunMoon.
 */
package com.obraren.weather.holder.moon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WRealtimeBean

class SunMoonEnjoyWeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindSunMoon(realtimeBean: WRealtimeBean?, cityName: String?) {
        SunMoonHolder.showSunMoon(itemView, realtimeBean)
    }
}
