/*
 * Wraps the sun section's generated binding, exposed as a plain Java field, and uses its root
 * layout as the item view.
 */
package com.obraren.greatweather.page.holder

import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.databinding.GreatWeatherSunBinding

class GreatSunHolder (@JvmField val binding: GreatWeatherSunBinding) : RecyclerView.ViewHolder(binding.rootLayout) {

}
