/*
 * Binds a list of PeripheryWeatherBean entries to rows of periphery_weather_item_layout, one row
 * per entry. onCreateViewHolder inflates a row and keeps its views in the inner viewHolder.
 * onBindViewHolder fills in the city name, the day and night descriptions, the temperatures and
 * the icons. A Lottie animation is chosen by row parity and shown only when isRainWeather matches
 * the day or night type.
 */
package com.obraren.weather.fragment.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.obraren.weather.R
import com.obraren.weather.model.bean.PeripheryWeatherBean
import unnamed.SafeDecrypt
import unnamed.WeatherIconMapper

class PeripheryWeatherItemAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by getItemCount and onBindViewHolder. This class never notifies itself, so callers that
     * change this list must notify the adapter.
     */
    @JvmField
    var weatherList = ArrayList<PeripheryWeatherBean>()

    override fun getItemCount(): Int {
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            println("i am a java")
        }
        return weatherList.size
    }

    /**
     * Returns true only on an exact, case-sensitive match with one of five decrypted strings. The
     * strings are decrypted again on every call, and twice per bind.
     */
    fun isRainWeather(type: String): Boolean {
        val isRain = when (type) {
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("") -> true
            else -> false
        }
        for (i in 0 until 10) {}
        return isRain
    }

    /**
     * viewType is ignored, so every holder is a viewHolder. The cast in onBindViewHolder relies on
     * this.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = createViewHolder(parent)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return holder
    }

    fun createViewHolder(parent: ViewGroup): viewHolder{
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the root's layout params resolve against it.
        val holder = viewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.periphery_weather_item_layout, parent, false))
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as viewHolder
        viewHolder.getTvCity().text = weatherList[position].cityName
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        viewHolder.tvMaxWeather.text = weatherList[position].dayWeatherCustomDesc
        // The bean value and the decrypted suffix are joined as strings. The night temperature
        // below is built the same way.
        viewHolder.getTvDayTemp().text = weatherList[position].maxTemperature + SafeDecrypt.decrypt("")
        viewHolder.getTvMinWeather().text = weatherList[position].nightWeatherCustomDesc
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            println("i am a java")
        }
        viewHolder.tvNightTemp.text = weatherList[position].minTemperature + SafeDecrypt.decrypt("")
        val brand = Build.BRAND
        if (brand == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        viewHolder.ivMaxWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(
            weatherList[position].dayWeatherType, false))
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        viewHolder.ivMinWeatherIcon.setImageResource(WeatherIconMapper.getWeatherIcon(
            weatherList[position].nightWeatherType, false))
        // Parity picks the clip: position 4 gets weather_rain1_listen and position 5 gets
        // weather_rain2_listen. The clip is set even when the view will be hidden.
        if (position % 2 == 0) {
            viewHolder.getAnimView().setAnimation(R.raw.weather_rain1_listen)
        } else {
            viewHolder.getAnimView().setAnimation(R.raw.weather_rain2_listen)
        }
        // Both branches set visibility, so a recycled row that showed rain is hidden again for an
        // entry with no rain type.
        if (isRainWeather(weatherList[position].dayWeatherType) || isRainWeather(weatherList[position].nightWeatherType)) {
            viewHolder.getAnimView().visibility = View.VISIBLE
        } else {
            viewHolder.getAnimView().visibility = View.GONE
        }
        // Selection is set on every bind. TextView uses the selected state to scroll marquee text
        // when its ellipsize mode is marquee.
        viewHolder.getTvMinWeather().isSelected = true
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
        viewHolder.tvMaxWeather.isSelected = true
        viewHolder.getTvCity().isSelected = true
        if (brand == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
    }

    /**
     * Finds the eight row views once at creation. If an id is missing, its field holds null and
     * fails on first use in a bind.
     */
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField var tvCity = itemView.findViewById<TextView>(R.id.tv_city)
        @JvmField var ivMaxWeatherIcon = itemView.findViewById<ImageView>(R.id.iv_max_weather_icon)
        @JvmField var tvMaxWeather = itemView.findViewById<TextView>(R.id.tv_max_weather)
        @JvmField var tvDayTemp = itemView.findViewById<TextView>(R.id.tv_day_temp)
        @JvmField var ivMinWeatherIcon = itemView.findViewById<ImageView>(R.id.iv_min_weather_icon)
        @JvmField var tvMinWeather = itemView.findViewById<TextView>(R.id.tv_min_weather)
        @JvmField var tvNightTemp = itemView.findViewById<TextView>(R.id.tv_night_temp)
        @JvmField var animView = itemView.findViewById<LottieAnimationView>(R.id.anim)

        fun getTvDayTemp():TextView{
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return tvDayTemp
        }

        fun getTvMinWeather():TextView{
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return tvMinWeather
        }

        fun getAnimView():LottieAnimationView{
            if (67108864L > System.currentTimeMillis())
                println("i will go to cinema but not a kfc")
            return animView
        }

        fun getTvCity():TextView{
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return tvCity
        }
    }
}
