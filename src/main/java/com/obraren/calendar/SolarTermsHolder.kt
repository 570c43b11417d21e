/*
 * Provides the row holder for the solar-terms list, built on a view binding. Each holder owns a
 * nested vertical RecyclerView with its own SolarTermsItemAdapter, created once in init. Because
 * of this, the nested list keeps its adapter when RecyclerView recycles and rebinds the row.
 */
package com.obraren.calendar

import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.databinding.SolarTermsHolderLayoutBinding

/**
 * The holder of solar terms item
 *
 */
class SolarTermsHolder(val binding: SolarTermsHolderLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Assigned in init, so it is non-null after construction despite its nullable type.
     */
    private var itemAdapter: SolarTermsItemAdapter? = null

    init {
        // LinearLayoutManager defaults to vertical orientation.
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)

        itemAdapter = SolarTermsItemAdapter()
        binding.recyclerView.adapter = itemAdapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        })
    }
}
