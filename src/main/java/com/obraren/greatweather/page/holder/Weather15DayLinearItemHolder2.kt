package com.obraren.greatweather.page.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.CityTracker

class Weather15DayLinearItemHolder2 : RecyclerView.ViewHolder{
	lateinit var iconView: ImageView
	lateinit var dateView: TextView
	lateinit var windView: TextView
	lateinit var timeView: TextView
	lateinit var temperatureView: TextView
	lateinit var humidityView: TextView
	lateinit var descriptionView: TextView
	
	protected constructor() : super(null){}
	
	companion object{
		@JvmStatic
		fun onItemClick(index: Int, v: View){
			CityTracker.recordClick("", index)
		}
	}
}
