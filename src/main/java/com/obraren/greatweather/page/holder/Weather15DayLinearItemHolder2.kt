/*
 * Sets up a 15-day forecast row where bind only installs a click handler. A click goes through the
 * static onItemClick, which passes the row index to CityTracker.update. The view fields exist but
 * bind does not fill them.
 */
package com.obraren.greatweather.page.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.CityTracker

class Weather15DayLinearItemHolder2 : RecyclerView.ViewHolder{
	lateinit var iconView: ImageView
	lateinit var dateView: TextView
	lateinit var windView: TextView
	lateinit var timeView: TextView
	lateinit var temperatureView: TextView
	lateinit var humidityView: TextView
	lateinit var descriptionView: TextView
	
	protected constructor(itemView: View) : super(itemView){}

	fun bind(data: Forecast15DayBean, index: Int) {
		// The lambda keeps the index from this bind call, and rebinding a recycled holder replaces
		// the listener.
		itemView.setOnClickListener { onItemClick(index, it) }
	}
	
	companion object{
		@JvmStatic
		fun onItemClick(index: Int, v: View){
			CityTracker.update("", index)
		}
	}
}
