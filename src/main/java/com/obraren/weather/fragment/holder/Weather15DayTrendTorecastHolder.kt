/*
 * Backs a trend card in a forecast list. Tapping the card opens FortyDaysRainsWeatherActivity and
 * reports the click to the Sensors analytics helper. SetData1OnSuccess1 pairs a holder with its
 * list of daily reports. When a LiveData it observes emits an index, it calls bindWeatherContent,
 * which writes that day's date, sky description and maximum temperature into tv_weatherContent.
 * The static helpers take the holder as an argument because they are kept on the companion object.
 */
package com.obraren.weather.fragment.holder

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.fortydays.FortyDaysRainsWeatherActivity
import com.obraren.weather.fortydays.net.bean.FortyDayWeatherReport
import com.obraren.weather.fragment.view.Today24HourView3

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Observable
import java.util.Observer

import unnamed.SafeDecrypt

class Weather15DayTrendTorecastHolder(itemView: View) : BaseHolder(itemView) {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            SafeDecrypt.decrypt("")
        }

        /**
         * The activity is started from the holder's item view context, and the click is recorded
         * only after startActivity returns.
         */
        @JvmStatic
        @SensorsDataInstrumented
        fun onTrendClick(holder: Weather15DayTrendTorecastHolder, view: View) {
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    FortyDaysRainsWeatherActivity::class.java
                )
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        // Shows date, sky description and maximum temperature of the selected item
        @JvmStatic
        fun bindWeatherContent(
            holder: Weather15DayTrendTorecastHolder,
            pos: Int,
            trendData: List<FortyDayWeatherReport.weatherListItem>
        ) {
            // pos must be a valid index into trendData: no bounds check is made, so an index out
            // of range throws IndexOutOfBoundsException.
            val bean = trendData[pos]
            if (bean != null) {
                // the patterns are hidden strings: a date they can't read is shown as the server gives it
                val date = try { SimpleDateFormat(SafeDecrypt.decrypt("")).parse(bean.date) } catch (e: ParseException) { null }
                val dateTextView = holder.itemView.findViewById<TextView>(R.id.tv_weatherContent)
                val dateText = if (date == null) bean.date else SimpleDateFormat(SafeDecrypt.decrypt("")).format(date)
                for (i in 0 until 10) {
                }
                // The line reads date, a space, the sky description, a decrypted separator, then
                // the maximum temperature followed by "°"; the minimum temperature is not shown.
                dateTextView.setText(dateText + " " + bean.skyConDesc + SafeDecrypt.decrypt("") + bean.tempMax + "°")

            }
        }
    }

    lateinit var trendView: Today24HourView3
}

/**
 * Keeps the holder and the item list together, so each index emitted later is looked up in this
 * same list.
 */
class SetData1OnSuccess1(
    @JvmField val holder: Weather15DayTrendTorecastHolder,
    @JvmField val items: ArrayList<FortyDayWeatherReport.weatherListItem>
) : Observer, androidx.lifecycle.Observer<Any?> {

    fun onItemSelected(index: Int) {
        Weather15DayTrendTorecastHolder.bindWeatherContent(holder, index, items)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * The emitted value must be a Number and is truncated to Int, so 3.7 would select item 3; a
     * null or non-numeric value throws on the cast.
     */
    override fun onChanged(value: Any?) {
        onItemSelected((value as Number).toInt())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
