/*
 * Hosts a vertical list of weather rows inside one outer RecyclerView row. The init block gives
 * the inner RecyclerView a LinearLayoutManager and a new GreatWeather15DayLinearItemAdapter, and
 * exposes that adapter through the adapter field.
 */
package com.obraren.weather.fortydays.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.databinding.GreatWeather15dayLinearHolderLayout2Binding

class FortyDaysRainsHolder(val binding: GreatWeather15dayLinearHolderLayout2Binding) : RecyclerView.ViewHolder(binding.root) {
    var adapter: GreatWeather15DayLinearItemAdapter?=null
    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        adapter = GreatWeather15DayLinearItemAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }
}
