/*
 * Binds a list of FortyDayWeatherReport.weatherListItem values to rows that all share one layout.
 * onCreateViewHolder inflates great_weather_15day_linear_item_layout2 into a
 * Weather15DayLinearItemHolder1. onBindViewHolder then looks up that row's views, stores them in
 * the holder and fills in the weekday, date label, sky description, icon and temperature range
 * from the item at that position.
 */
package com.obraren.weather.fortydays.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.R
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport
import unnamed.AnnotationUtils
import unnamed.SafeDecrypt
import unnamed.checkedConcatTail
import unnamed.inflaterFrom
import unnamed.setTextFromFormat
import unnamed.substringChecked
import unnamed.WeatherIconMapper

class GreatWeather15DayLinearItemAdapter:RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is replaced whole rather than changed in place. Nothing in this adapter calls a
     * notify method, so assigning a new list does not redraw the rows by itself.
     */
    var items: List<FortyDayWeatherReport.weatherListItem> = ArrayList()


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder has this type, so the check passes for all rows.
        // The views are looked up on each bind so the holder's lateinit fields are set before they
        // are read.
        if (holder is Weather15DayLinearItemHolder1) {
            val item = items[position]
            holder.weekText = holder.itemView.findViewById(R.id.tv_week)
            holder.weatherIcon = holder.itemView.findViewById(R.id.iv_weather)
            holder.temperatureText = holder.itemView.findViewById(R.id.tv_temperature)
            holder.descriptionText = holder.itemView.findViewById(R.id.tv_weather_description)
            holder.dateText = holder.itemView.findViewById(R.id.tv_date)
            holder.weekText.text = AnnotationUtils.formatDate(item.date)

            // the date label is built from a part of the item's date
            val month = substringChecked("", item.date, 5)
            setTextFromFormat("", month, checkedConcatTail("", month, ""), false, 4, holder.dateText)
            holder.descriptionText.text = item.skyConDesc
            holder.weatherIcon.setImageResource(WeatherIconMapper.getWeatherIconRes(item.skyconValue))
            // The minimum comes first and the maximum last, joined by whatever SafeDecrypt.decrypt
            // returns.
            holder.temperatureText.text  =   "${item.tempMin}${SafeDecrypt.decrypt("")}${item.tempMax}"



        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = inflaterFrom("", parent)
        val view = inflater.inflate(R.layout.great_weather_15day_linear_item_layout2, parent, false)
        val holder = Weather15DayLinearItemHolder1(view)
        return holder
    }

}
