/*
 * Looks up a living-index item's icon, info and title views once, when the holder is built. It
 * then has WeatherIconMapper apply a text style to the info view.
 */
package com.obraren.greatweather.page.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import unnamed.WeatherIconMapper

/**
 * A null view passed here throws at construction because of the !!.
 */
class WeatherLivingItemHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!){
	var iconView: ImageView? = null
	var infoView: TextView? = null
	var titleView: TextView? = null
	
	init {
		// These casts throw if an id is missing or points to a view of another type.
		iconView = this.itemView.findViewById<View>(R.id.iv_icon) as ImageView
		infoView = this.itemView.findViewById<View>(R.id.tv_info) as TextView
		titleView = this.itemView.findViewById<View>(R.id.tv_title) as TextView
		
		WeatherIconMapper.applyTextStyle(this.itemView.context, infoView)
	}
	
}
