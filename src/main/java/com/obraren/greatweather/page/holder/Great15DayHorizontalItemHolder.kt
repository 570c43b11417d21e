/*
 * Wraps the inflated horizontal item binding and keeps dataSize, the forecast count at creation,
 * plus itemMargin, which Great15DayHorizontalItemAdapter applies as each item's side margins.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeather15dayItemHorizontalLayoutBinding
import unnamed.ResourceUtils2

class Great15DayHorizontalItemHolder(val binding: GreatWeather15dayItemHorizontalLayoutBinding, val dataSize: Int) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * 15天列表的View的间距
     */
    val itemMargin = ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_8, 0f).toInt()

}
