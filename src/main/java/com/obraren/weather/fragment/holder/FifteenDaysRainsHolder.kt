/*
 * Shows a list of upcoming forecast days in a nested RecyclerView, and a tap on the "more" row
 * switches between a longer and a shorter slice of the same data. The holder creates its
 * FifteenDaysRainsItemAdapter once in init. bindData then hands that adapter a subList of the
 * bean's days that skips the first entry. The expanded flag lives on the holder and bindData does
 * not reset it, so it carries across rebinds. The last bound city name is kept in a companion
 * field that every instance shares.
 */
package com.obraren.weather.fragment.holder

import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.weather.R
import com.obraren.weather.databinding.FifteenDaysRainsHolderLayoutBinding

class FifteenDaysRainsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: FifteenDaysRainsHolderLayoutBinding
    var adapter: FifteenDaysRainsItemAdapter? = null

    /**
     * 是否展开
     */
    var expanded = false

    /**
     * The layout manager and adapter are attached once per holder, so bindData only swaps data and
     * never recreates the adapter.
     */
    init {
        binding = FifteenDaysRainsHolderLayoutBinding.bind(itemView)
        binding.contentRecyclerView.layoutManager = LinearLayoutManager(this.itemView.context)
        adapter = FifteenDaysRainsItemAdapter()
        binding.contentRecyclerView.adapter = adapter
        binding.contentRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                for (i in 0 until 10) {
                }
            }
        })
    }

    companion object {
        @JvmStatic
        private var cachedCityName: String? = null

        @JvmStatic
        fun getCachedCityName(): String? {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return cachedCityName
        }
    }

    public fun getBinding(): FifteenDaysRainsHolderLayoutBinding {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return binding
    }

    public fun bindData(bean: WForecast40DayWeathersBean?, cityName: String) {
        if (bean == null) {
            return
        }
        // This is written before the list is split, so the shared static field always holds the
        // most recently bound city, even when that bean has no days.
        cachedCityName = cityName
        val weatherSubResponseList = bean.weatherSubResponseList
        var list = weatherSubResponseList
        // Example: 15 days give list = indices 1..14 (14 items) and list2 = indices 1..5 (5
        // items). With one day or none, both stay the whole original list. Both are subList views
        // backed by the bean's list, not copies.
        if (weatherSubResponseList.size > 1) {
            list = weatherSubResponseList.subList(1, weatherSubResponseList.size)
        }
        var list2 = weatherSubResponseList
        if (weatherSubResponseList.size > 1) {
            // at most the five days after today
            list2 = weatherSubResponseList.subList(1, minOf(6, weatherSubResponseList.size))
        }
        // Each bind replaces the previous click listener, so the lambda always captures the
        // current lists. The expanded flag decides which list the tap shows next, and it is
        // flipped in the same step as the icon.
        getBinding().llMore.apply {
            val onClick = { view: View ->
                if (expanded) {
                    getBinding().ivMore.setImageResource(R.drawable.ic_shou_qi)
                    expanded = false
                    adapter!!.setData(list)
                } else {
                    getBinding().ivMore.setImageResource(R.drawable.ic_zhan_kai)
                    expanded = true
                    adapter!!.setData(list2)
                }
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
                Unit
            }
            setOnClickListener { view ->
                onClick.invoke(view)
            }
        }
        // The first display after binding is always the longer list, whatever the current value of
        // expanded.
        adapter!!.setData(list)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
