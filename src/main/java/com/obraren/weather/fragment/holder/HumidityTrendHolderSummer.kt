/*
 * Turns the 15-day forecast inside a WPageDataBean into a humidity trend chart. It walks the
 * forecast days in order, leaves out any day without humidity data or whose formatted value comes
 * out empty, and builds one chart item per remaining day. Today's item gets its own label, and
 * other days are labelled from their date string. It then sets text sizes and colours on a
 * HumidityTrendView and hands it the item list.
 */
package com.obraren.weather.fragment.holder

import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.xm.ark.utils.PxUtils
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.view.HumidityTrendView
import unnamed.SafeDecrypt
import unnamed.StringUtils

/**
 *湿度趋势图卡片
 */
class HumidityTrendHolderSummer protected constructor() : BaseHolder(null){
    override fun bindData(any: Any?, position: String) {
        super.bindData(any, position)
        // Only a WPageDataBean carries forecast data; any other input returns after the base class
        // has been bound.
        if (any !is WPageDataBean) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return
        }
        // Items are added in forecast order, so the chart's left-to-right order follows the
        // forecast list.
        val probabilityList = ArrayList<HumidityTrendView.Item>()
        for (forecast15DayWeather in any.forecast15DayWeathers.forecast15DayWeathers
        ) {
            // A day with no humidity object is left off the chart rather than shown as zero.
            if (forecast15DayWeather.humidity == null) {
                continue
            }
            val probability = StringUtils.formatValue(
                forecast15DayWeather.humidity.avg,
                SafeDecrypt.decrypt(""),
                "",
                false,
                4
            )
            // An empty formatted value means there is nothing to plot, so that day is skipped too.
            if (TextUtils.isEmpty(probability)) {
                continue
            }
            // A failure on one day, from date checking or number parsing, drops only that day and
            // the loop moves on.
            try {
                val isToday = TimeUtils.isToday(forecast15DayWeather.date)
                val day: String = if (isToday)
                    SafeDecrypt.decrypt("")
                else
                    StringUtils.formatValue(
                        forecast15DayWeather.date.substring(5),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        false,
                        4
                    )
                probabilityList.add(
                    HumidityTrendView.Item(
                        day,
                        Integer.parseInt(probability),
                        isToday,
                        Point()
                    )
                )
            } catch (e: Exception) {
                SafeDecrypt.decrypt("") + e.message
            }

        }
        val performanceView = HumidityTrendView(null)
        // dip2px converts dp to pixels so text sizes scale with screen density.
        performanceView.setProbabilityPaintTextSize(PxUtils.dip2px(22f).toFloat())
        performanceView.setProbabilityPaint2TextSize(PxUtils.dip2px(12f).toFloat())
        performanceView.setTimePaintTextSize(PxUtils.dip2px(20f).toFloat())
        performanceView.setTimePaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
        performanceView.setProbabilityPaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
        performanceView.setProbabilityPaint2Color(Color.parseColor(SafeDecrypt.decrypt("")))
        performanceView.setLinePaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
        performanceView.setViewPaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
        // The data list is set last, after all paints have their sizes and colours.
        performanceView.setDataList(probabilityList)
        throw NullPointerException()
    }
}
