/*
 * Hosts a vertical list of daily forecast rows inside one row of an outer RecyclerView. The row
 * layout is bound once through view binding, and its inner RecyclerView gets a LinearLayoutManager
 * and a DaysRainsHolderItemAdapter. Rows reach the screen only through that adapter's setData;
 * forecasts starts empty and is not passed to the adapter in this class.
 */
package com.obraren.weather.fragment.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weather.databinding.GreatWeather15dayLinearHolderLayout2Binding

class DaysRainsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = GreatWeather15dayLinearHolderLayout2Binding.bind(itemView)

    /**
     * These properties have no initializer, so Kotlin requires both to be assigned in init, as
     * they are.
     */
    var adapter: DaysRainsHolderItemAdapter?
    var forecasts: ArrayList<WForecast15DayBean>

    init {
        // LinearLayoutManager built with only a context lays rows out vertically.
        binding.recyclerView.layoutManager  = LinearLayoutManager(this.itemView.context)
        adapter = DaysRainsHolderItemAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() < 1024 * 1024 * 64) {
                    System.out.println("i will go to cinema but not a kfc")
                }
            }
        })
        forecasts = ArrayList<WForecast15DayBean>()
    }
}
