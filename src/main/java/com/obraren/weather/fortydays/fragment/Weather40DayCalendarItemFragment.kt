/*
 * Shows one page of calendar days in a seven-column grid. The day list travels as JSON in the
 * arguments and is parsed lazily into a private list that the adapter both reads and edits.
 * Tapping a day with data marks it as the only selected day, rebinds the grid and sends its date
 * to CityTracker.
 */
package com.obraren.weather.fortydays.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.weather.R
import unnamed.CityTracker

/**
 * One page of the 40-day calendar: three rows of seven days; tapping a real day selects it and
 * broadcasts its date so the card shows that day's details.
 */
class Weather40DayCalendarItemFragment : Fragment() {

    /**
     * Parsed on first access, so each fragment edits its own copy. Selection changes never reach
     * the list given to newInstance.
     */
    private val days: ArrayList<W40SubResponseBean> by lazy {
        Gson().fromJson(requireArguments().getString(KEY_DAYS), object : TypeToken<ArrayList<W40SubResponseBean>>() {}.type)
    }

    companion object {
        private const val KEY_DAYS = "days"

        @JvmStatic
        fun newInstance(list: ArrayList<W40SubResponseBean>): Weather40DayCalendarItemFragment {
            val fragment = Weather40DayCalendarItemFragment()
            // Stored as a JSON string so the list fits in a Bundle and survives recreation.
            fragment.arguments = Bundle().apply { putString(KEY_DAYS, Gson().toJson(list)) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout's root must be a RecyclerView or this cast throws.
        val recyclerView = inflater.inflate(R.layout.fragment_40day_calendar_item, container, false) as RecyclerView
        recyclerView.layoutManager = GridLayoutManager(inflater.context, 7)
        recyclerView.adapter = DayAdapter()
        return recyclerView
    }

    inner class DayAdapter : RecyclerView.Adapter<DayHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder {
            return DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_40day_calendar_day, parent, false))
        }

        override fun onBindViewHolder(holder: DayHolder, position: Int) {
            val day = days[position]
            // Shows the day of the month without a leading zero: a date ending in -07 gives 7. A
            // null date gives empty text.
            holder.dayText.text = day.date?.substringAfterLast('-')?.trimStart('0')
            // Empty for days without data or temperature, otherwise min/max, for example 18/26°.
            holder.temperatureText.text = if (day.isNOData || day.temperature == null) "" else "${day.temperature.min}/${day.temperature.max}°"
            holder.itemView.isSelected = day.selected
            holder.itemView.alpha = if (day.isNOData) 0.4f else 1f
            holder.itemView.setOnClickListener {
                if (day.isNOData) return@setOnClickListener
                for (other in days) {
                    // Compared by identity, so only the tapped object is selected even if another
                    // day holds equal values.
                    other.selected = other === day
                }
                notifyDataSetChanged()
                CityTracker.update("WEATHER_40DAY_CALENDAR_ITEM_DATA", day.date)
            }
        }

        override fun getItemCount(): Int = days.size
    }

    class DayHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val dayText: TextView = itemView.findViewById<TextView>(R.id.tv_calendar_day)!!
        val temperatureText: TextView = itemView.findViewById<TextView>(R.id.tv_calendar_temperature)!!
    }
}
