/*
 * Shows the selected day's city, average and min~max temperature, sky description and icon in one
 * header row, and repaints them when a new day index is observed. setWeatherDatas registers an
 * observer through CityTracker with the activity, then paints list[index] at once. Later Int
 * values sent to that observer repaint from the same list. The itemView context must be an
 * AppCompatActivity, or the cast in setWeatherDatas throws ClassCastException.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import java.util.Observable
import unnamed.AnimationHelper
import unnamed.CityTracker
import unnamed.SafeDecrypt

/**
 * A null itemView makes the !! throw NullPointerException at construction; cityName is a var, so a
 * new value shows on the next updateWeather.
 */
class Great15DayRealtimeWeatherHolder(itemView: View?,var cityName:String) : RecyclerView.ViewHolder(itemView!!) {
    /**
     * A null dayData leaves every view as it was, and views are looked up by id on each call
     * rather than kept.
     */
    @SuppressLint("")
    fun updateWeather(dayData : Forecast15DayBean?){
        dayData?.run {
            itemView.findViewById<TextView>(R.id.tv_cityName).text = cityName

            itemView.findViewById<TextView>(R.id.tv_temperature).text = "${temperature.avg}"

            itemView.findViewById<TextView>(R.id.tv_weather_description).text = skyconDesc
            itemView.findViewById<ImageView>(R.id.iv_weather).setImageResource(
                AnimationHelper.getRealtimeIcon(skyconValue)
            )

            // Example: min 18 and max 26 show as 18~26°.
            itemView.findViewById<TextView>(R.id.tv_temperature_day).text = "${temperature.min}~${temperature.max}°"

        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * index is not range-checked, so an out-of-range index throws when the list is not empty;
     * values from the observer are checked against list.size.
     */
    fun setWeatherDatas(list:List<Forecast15DayBean>,index:Int){
        // 收到选中的下标后刷新显示的天气
        CityTracker.observe(SafeDecrypt.decrypt(""), itemView.context as AppCompatActivity,
            object : androidx.lifecycle.Observer<Int>, java.util.Observer {
                override fun onChanged(value: Int) {
                    // Values at or past list.size are skipped, so the previously shown day stays
                    // on screen.
                    if (value < list.size){
                        updateWeather(list[value])
                    }
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("code to eat roast chicken")
                    }
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }

                override fun update(o: Observable?, arg: Any?) {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
            })
        // The first paint does not wait for the observer; an empty list leaves the views
        // untouched.
        if(list.isNotEmpty()){
            updateWeather(list[index])
        }
        for (i in 0 until 10) {
        }
    }

}
