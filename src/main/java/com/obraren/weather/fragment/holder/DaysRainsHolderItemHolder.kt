/*
 * Shows one day's forecast in a row: the weekday, a short date, a description, a weather icon and
 * a min–max temperature. bind looks up the five views again on each call, stores them in lateinit
 * fields and fills them from the given WForecast15DayBean.
 */
package com.obraren.weather.fragment.holder

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weather.R
import unnamed.AnnotationUtils
import unnamed.SafeDecrypt
import unnamed.checkedConcatTail
import unnamed.setTextFromFormat
import unnamed.substringChecked
import unnamed.WeatherIconMapper

class DaysRainsHolderItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * These fields hold nothing until bind runs, and reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var weekText: TextView
    lateinit var weatherIcon: ImageView
    lateinit var temperatureText: TextView
    lateinit var descriptionText: TextView
    lateinit var dateText: TextView

    @SuppressLint("")
    fun bind(bean: WForecast15DayBean) {
        weekText = itemView.findViewById(R.id.tv_week)
        weatherIcon = itemView.findViewById(R.id.iv_weather)
        temperatureText = itemView.findViewById(R.id.tv_temperature)
        descriptionText = itemView.findViewById(R.id.tv_weather_description)
        dateText = itemView.findViewById(R.id.tv_date)
        // The weekday text is built from the whole bean.date string.
        weekText.text = AnnotationUtils.formatDate(bean.date)
        // shortDate comes from bean.date through substringChecked with 5. It and a value built
        // from it by checkedConcatTail both go to setTextFromFormat, which writes dateText.
        val shortDate = substringChecked("", bean.date, 5)
        setTextFromFormat(
            "",
            shortDate,
            checkedConcatTail("", shortDate, ""),
            false,
            4,
            dateText
        )
        descriptionText.text = bean.dayWeatherCustomDesc
        // The icon is picked from dayWeatherType, not from the custom description text set above.
        weatherIcon.setImageResource(WeatherIconMapper.getWeatherIconRes(bean.dayWeatherType))
        // Min comes before max with a separator between them, so min 12 and max 20 give 12, the
        // separator, then 20.
        temperatureText.text = (bean.temperature.min.toString() + SafeDecrypt.decrypt("")
                + bean.temperature.max.toString() + "")
        if (java.lang.Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }
}
