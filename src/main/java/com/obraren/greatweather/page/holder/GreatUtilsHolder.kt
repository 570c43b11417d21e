/*
 * Backs the utilities entry card. Constructing the holder sends a network request whose reply goes
 * to ResponseCallback. setWeatherDatas fills in the city, the formatted date and today's sky and
 * temperature range, then wires up the entry's click handler. The companion's two factories build
 * click listeners: one opens a web page activity, the other routes with a name and a parameter,
 * and both report the click to Sensors Data tracking.
 */
package com.obraren.greatweather.page.holder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.obraren.greatweather.R
import com.obraren.greatweather.page.activity.GreatUtilsWebViewActivity
import com.obraren.weather.model.bean.Forecast15DayBean

import java.util.Objects

import unnamed.AnnotationUtils
import unnamed.GreatUtilsClickListener
import unnamed.LifecycleUtils
import unnamed.ApiClient2
import unnamed.NetRequest
import unnamed.SafeDecrypt

class GreatUtilsHolder(utilsItemView: View?, cityName: String) : RecyclerView.ViewHolder(utilsItemView!!) {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * The listener reads the context from the holder's itemView when the click happens, not
         * when the listener is created.
         */
        fun openWebPage(holder: GreatUtilsHolder): View.OnClickListener? {
            return View.OnClickListener {
                GreatUtilsWebViewActivity.startWebView(holder.itemView.context, SafeDecrypt.decrypt(""))
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }
        }

        /**
         * Passes name and param as route extras, along with a third extra whose value is empty.
         */
        fun navigateWithArgs(name: String, param: String): View.OnClickListener? {
            return View.OnClickListener {
                ARouter.getInstance()
                        .build(SafeDecrypt.decrypt(""))
                        .withString(SafeDecrypt.decrypt(""), name)
                        .withString(SafeDecrypt.decrypt(""), param)
                        .withString(SafeDecrypt.decrypt(""), "")
                        .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }
        }

    }

    /**
     * One request is sent each time a holder is constructed, with one integer parameter set to 1.
     * The item view is handed to the callback so that the reply can check whether its activity is
     * still alive.
     */
    init {
        val apiClient = ApiClient2.getInstance()
        val callback = ResponseCallback(utilsItemView)
        // Throws if getInstance returned null, before any request is built.
        Objects.requireNonNull(apiClient)
        val request = NetRequest.create(AnnotationUtils.buildUrl(SafeDecrypt.decrypt("")))
        request.put(SafeDecrypt.decrypt(""), 1)
        request.execute(callback)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    // Today's weather over the utilities entry
    fun setWeatherDatas(weather: Forecast15DayBean, cityName: String?, cityCode: String?) {
        itemView.findViewById<TextView>(R.id.tv_utils_city)!!.text = cityName
        itemView.findViewById<TextView>(R.id.tv_utils_date)!!.text = LifecycleUtils.formatDate(weather.date)
        // A missing sky description prints as empty text. For example, description Sunny with min
        // 12 and max 20 gives "Sunny 12~20°".
        itemView.findViewById<TextView>(R.id.tv_utils_weather)!!.text =
            "${weather.skyconDesc ?: ""} ${weather.temperature?.min}~${weather.temperature?.max}°"
        // Clicks on the entry go to GreatUtilsClickListener, which receives this holder.
        itemView.findViewById<TextView>(R.id.tv_utils_entry)!!.setOnClickListener(GreatUtilsClickListener(this))
    }
}
