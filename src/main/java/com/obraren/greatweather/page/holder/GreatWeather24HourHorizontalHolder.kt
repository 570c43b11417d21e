/*
 * Holds a horizontal RecyclerView of hourly forecasts. Construction wires in a horizontal
 * LinearLayoutManager, a new GreatWeather24HourHorizontalAdapter and a scroll listener, so the
 * adapter field is set before any caller fills it. Each time scrolling comes to rest, the listener
 * reports event 10443 and an analytics event with decrypted names.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.databinding.GreatWeather24hourHolderHorizontalLayoutBinding

import unnamed.AnalyticsHelper
import unnamed.AppContextProvider2
import unnamed.SafeDecrypt

class GreatWeather24HourHorizontalHolder(
    val binding: GreatWeather24hourHolderHorizontalLayoutBinding
) :
    RecyclerView.ViewHolder(binding.rootLayout) {

    /**
     * Assigned in init and never reset here, so it is non-null after construction. Data goes in
     * through its forecasts list.
     */
    var adapter: GreatWeather24HourHorizontalAdapter? = null


    init {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(
            itemView?.context, RecyclerView.HORIZONTAL, false
        )
        adapter = GreatWeather24HourHorizontalAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reporting happens only on the change to SCROLL_STATE_IDLE, so a drag or
                    // fling that settles gives one report rather than one per scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        AppContextProvider2.reportEvent(
                            10443,
                            SafeDecrypt.decrypt("")
                        )
                        AnalyticsHelper.trackEventWithProperties(
                            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                            SafeDecrypt.decrypt("")
                        )
                    }
                    for (i in 0 until 10) {
                    }
                }
            })
    }
}
