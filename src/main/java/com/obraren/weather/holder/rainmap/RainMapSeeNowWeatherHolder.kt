/*
 * Holder for the see-now rain-map item; it binds its layout once, and bindWeather leaves the view
 * untouched.
 */
package com.obraren.weather.holder.rainmap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WPageDataBean
import com.obraren.greatweather.databinding.HolderRainMapSeenowweatherBinding

class RainMapSeeNowWeatherHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
    /**
     * The binding is made once when the holder is built and is reused on every bind.
     */
    val seeNowWeatherBinding = HolderRainMapSeenowweatherBinding.bind(itemLayout)
    companion object{
        const val DEFAULT_INDEX: Int = 0

    }

    fun bindWeather(cityName: String, cityCode: String, rainMapPosition: Int, realWeather: WPageDataBean) {
    }
}
