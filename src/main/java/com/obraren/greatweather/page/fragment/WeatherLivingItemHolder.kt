/*
 * Caches the icon, value and title views of one life-index grid cell so the adapter can fill them
 * without repeated lookups, and styles the value text once when the holder is created.
 */
package com.obraren.greatweather.page.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.obraren.greatweather.R

import unnamed.SafeDecrypt
import unnamed.WeatherIconMapper

class WeatherLivingItemHolder(itemView: View?) : ViewHolder(itemView!!) {
    /**
     * Each lookup throws if its id is absent from the inflated layout.
     */
    var icon: ImageView = itemView!!.findViewById(R.id.iv_icon) ?: throw NullPointerException(SafeDecrypt.decrypt(""))
    var info: TextView = itemView!!.findViewById(R.id.tv_info) ?: throw NullPointerException(SafeDecrypt.decrypt(""))
    var title: TextView = itemView!!.findViewById(R.id.tv_title)
            ?: throw NullPointerException(SafeDecrypt.decrypt(""))

    init {
        WeatherIconMapper.applyTextStyle(itemView!!.context, info)
    }
}
