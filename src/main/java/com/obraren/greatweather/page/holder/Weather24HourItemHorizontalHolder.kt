/*
 * Wraps a generated view binding for one item of the horizontal 24-hour list. It also keeps the
 * list's data size and a spacing value read from resources.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeather24hourItemHorizontalLayoutBinding
import unnamed.ResourceUtils2

class Weather24HourItemHorizontalHolder(val binding: GreatWeather24hourItemHorizontalLayoutBinding,
                                        val dataSize: Int)
	: RecyclerView.ViewHolder(binding.root){
	companion object{
		const val DEFAULT_VALUE = 0
	}
	
	/**
	 * Read once per holder; if the base_dp_16 dimension is missing it falls back to 0, and toInt
	 * drops any fraction.
	 */
	val itemSpacing = ResourceUtils2.getDimensionOrDefault(R.dimen.base_dp_16, 0f).toInt()
}
