/*
 * Binds a list of hourly forecasts into a horizontal RecyclerView, with one cell per
 * Forecast24HourBean. onCreateViewHolder inflates the cell layout and gives the holder the list
 * size at that moment. onBindViewHolder uses that size and the holder's position to choose side
 * padding, then fills in the temperature, sky icon and time. The cell whose hour string equals the
 * current hour gets a decrypted label instead of a formatted time, and its text is bold. The owner
 * replaces forecasts and must trigger the refresh itself.
 */
package com.obraren.greatweather.page.holder

import android.graphics.Typeface
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeather24hourItemHorizontalLayoutBinding
import com.obraren.weather.model.bean.Forecast24HourBean

import unnamed.AnimationHelper
import unnamed.AnnotationUtils
import unnamed.CurrentDateUtil
import unnamed.HourItemClickListener
import unnamed.SafeDecrypt
import unnamed.inflaterFrom

class GreatWeather24HourHorizontalAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner replaces this list as a whole. Assigning it does not notify the RecyclerView, and
     * getItemCount reads its size directly.
     */
    var forecasts: List<Forecast24HourBean> = ArrayList()

    override fun getItemCount(): Int {
        val size = forecasts.size
        for (i in 0 until 10) {
        }
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflate = inflaterFrom("", parent).inflate(R.layout.great_weather_24hour_item_horizontal_layout, parent, false)

        // The holder keeps forecasts.size from creation time as dataSize. So the last-item test in
        // onBindViewHolder compares against the size seen when this holder was made, not the size
        // at bind time.
        val holder = Weather24HourItemHorizontalHolder(GreatWeather24hourItemHorizontalLayoutBinding.bind(inflate), forecasts.size)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val weather24HourItemHorizontalHolder = holder as Weather24HourItemHorizontalHolder
        val forecast = forecasts[position]
        // Padding depends on position: the first cell pads only on the right, the last only on the
        // left, and the others on both sides by itemSpacing. With 24 items, position 0 gets
        // (0,0,s,0), 23 gets (s,0,0,0) and 5 gets (s,0,s,0). With a single item, position 0
        // matches the first branch before the last-item branch is checked.
        when (weather24HourItemHorizontalHolder.adapterPosition) {
            0 -> {
                weather24HourItemHorizontalHolder.binding.container.setPadding(
                    0,
                    0,
                    weather24HourItemHorizontalHolder.itemSpacing,
                    0
                )
            }

            (weather24HourItemHorizontalHolder.dataSize - 1) -> {
                weather24HourItemHorizontalHolder.binding.container.setPadding(
                    weather24HourItemHorizontalHolder.itemSpacing,
                    0,
                    0,
                    0
                )
            }

            else -> {
                weather24HourItemHorizontalHolder.binding.container.setPadding(
                    weather24HourItemHorizontalHolder.itemSpacing,
                    0,
                    weather24HourItemHorizontalHolder.itemSpacing,
                    0
                )
            }
        }
        weather24HourItemHorizontalHolder.binding.temperatureText.text = forecast.temperature.value.toString()
        weather24HourItemHorizontalHolder.binding.icon.setImageResource(
            AnimationHelper.getSkyconIconRes(forecast.skyconValue.skyconValue)
        )

        weather24HourItemHorizontalHolder.binding.timeText.text =
            if (AnnotationUtils.toHourString(forecast.date).equals(CurrentDateUtil.currentHourString())) SafeDecrypt.decrypt("")
            else AnnotationUtils.formatTime(forecast.date)

        // Both branches set the typeface because holders are recycled. Without the else, a view
        // that once showed the current hour would stay bold.
        if (AnnotationUtils.toHourString(forecast.date).equals(CurrentDateUtil.currentHourString())) {
            weather24HourItemHorizontalHolder.binding.temperatureText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            weather24HourItemHorizontalHolder.binding.timeText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            weather24HourItemHorizontalHolder.binding.temperatureText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            weather24HourItemHorizontalHolder.binding.timeText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }

        // One shared listener instance serves every cell.
        weather24HourItemHorizontalHolder.itemView.setOnClickListener(HourItemClickListener.INSTANCE)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
