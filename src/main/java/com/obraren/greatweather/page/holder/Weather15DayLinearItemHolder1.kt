/*
 * Shows one day of a 15-day forecast in a row. Each bind looks up four child views, then fills in
 * the date label, weather icon, temperature range and description. It then logs an analytics event
 * and sets a click listener that carries the row index. The lateinit view fields are only usable
 * after the first bind call.
 */
package com.obraren.greatweather.page.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.AnalyticsHelper
import unnamed.CurrentDateUtil
import unnamed.DayItemClickListener
import unnamed.WeatherIconMapper

class Weather15DayLinearItemHolder1(itemView: View) : RecyclerView.ViewHolder(itemView){
	
	companion object{
		const val DEFAULT_VALUE = 0
	}
	
	lateinit var dateText: TextView
	lateinit var skyconImage: ImageView
	lateinit var skyconDescText: TextView
	lateinit var temperatureText: TextView
	
	@SuppressLint("")
	fun bind(data: Forecast15DayBean, index: Int){
		// The !! makes bind throw at once if the inflated layout lacks one of these ids.
		dateText = itemView.findViewById<TextView>(R.id.tv_time)!!
		skyconImage = itemView.findViewById<ImageView>(R.id.iv_weather)!!
		temperatureText = itemView.findViewById<TextView>(R.id.tv_temperature)!!
		skyconDescText = itemView.findViewById<TextView>(R.id.tv_skyconDesc)!!
		
		dateText.text = CurrentDateUtil.getRelativeDayText(data.date)
		skyconImage.setImageResource(WeatherIconMapper.getWeatherIconRes(data.skyconValue))
		
		// 最低温度 + 最高温度
		temperatureText.text = with(StringBuilder()){
			append(data.temperature.min)
			append("")
			append(data.temperature.max)
			append('°')
		}.toString()
		skyconDescText.text = data.skyconDesc
		
		AnalyticsHelper.trackEventWithProperties("",
				"", "")
		// The index is fixed when this bind runs, so a recycled holder gets a fresh listener with
		// its new position.
		itemView.setOnClickListener(DayItemClickListener(index))
	}
	
}
