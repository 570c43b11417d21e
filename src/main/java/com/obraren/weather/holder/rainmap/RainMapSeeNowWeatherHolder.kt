package com.obraren.weather.holder.rainmap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.databinding.HolderRainMapSeenowweatherBinding

class RainMapSeeNowWeatherHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
    val seeNowWeatherBinding = HolderRainMapSeenowweatherBinding.bind(itemLayout)
    companion object{
        const val DEFAULT_INDEX: Int = 0

    }


}
