/*
 * Holds the five views of one row. The adapter's onBindViewHolder fills these lateinit fields, so
 * reading one before then throws.
 */
package com.obraren.weather.fortydays.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class Weather15DayLinearItemHolder1(itemView: View): RecyclerView.ViewHolder(itemView) {
   lateinit var weekText: TextView
   lateinit var dateText: TextView
   lateinit var weatherIcon: ImageView
   lateinit var descriptionText: TextView
   lateinit var temperatureText: TextView
}
