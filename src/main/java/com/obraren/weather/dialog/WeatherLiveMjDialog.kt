/*
 * Shows one life index's type, level and advice. It adds a weather line for the city, taken from
 * tomorrow's forecast or, failing that, from the current conditions.
 */
package com.obraren.weather.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.TextView
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WLifeIndexBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.R

/**
 * 生活指数详情弹窗：指数等级与建议，附城市明天的天气
 */
class WeatherLiveMjDialog(
    activity: Activity,
    val cityName: String,
    val areaName: String,
    val lifeIndex: WLifeIndexBean,
    val tomorrowForecast: WForecast15DayBean?,
    val realtimeBean: WRealtimeBean?
) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_weather_live_mj)
        // A transparent window background leaves only the layout's own drawing visible around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each !! throws if dialog_weather_live_mj lacks that id.
        findViewById<TextView>(R.id.tv_dialog_title)!!.text = lifeIndex.indexType
        findViewById<TextView>(R.id.tv_dialog_level)!!.text = lifeIndex.indexLevelDesc
        findViewById<TextView>(R.id.tv_dialog_desc)!!.text = lifeIndex.indexDesc
        val weather = findViewById<TextView>(R.id.tv_dialog_weather)!!
        val tomorrow = tomorrowForecast
        // Tomorrow's forecast takes priority over the realtime data. With neither, the weather
        // text keeps whatever the layout gives it.
        if (tomorrow != null) {
            // A missing temperature block or bound shows as 0. A forecast with no temperature
            // therefore reads 0 for both min and max.
            weather.text = context.getString(R.string.home_d_live_weather, cityName, tomorrow.dayWeatherCustomDesc,
                tomorrow.temperature?.min ?: 0, tomorrow.temperature?.max ?: 0)
        } else if (realtimeBean != null) {
            weather.text = context.getString(R.string.home_d_live_now, cityName, realtimeBean.temperature)
        }
        findViewById<TextView>(R.id.tv_dialog_close)!!.setOnClickListener { dismiss() }
    }
}
