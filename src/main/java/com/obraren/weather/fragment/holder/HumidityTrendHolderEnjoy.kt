/*
 * Draws a humidity trend chart from the 15-day forecast inside a BaseHolder item. bindData accepts
 * only a WPageDataBean and turns each day with a usable average humidity into a
 * HumidityTrendView.Item. Each item is labelled either with a fixed "today" text or with a
 * shortened date. It then builds a fresh HumidityTrendView with fixed text sizes and colours and
 * puts it in the frame layout in place of any earlier chart. The date format created in init is
 * reused for every row to decide which day is today.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Build
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.TimeUtils
import com.xm.ark.utils.PxUtils
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherHumidityHolderEnjoyweatherBinding
import com.obraren.weather.view.HumidityTrendView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import unnamed.SafeDecrypt

class HumidityTrendHolderEnjoy(
    val context: Context, mCityCode: String, mCityName: String,
    fragmentManager: FragmentManager, parent: ViewGroup, mPos: Int
) : BaseHolder(LayoutInflater.from(context).inflate(R.layout.weather_humidity_holder_enjoyweather, parent, false)) {

    var binding: WeatherHumidityHolderEnjoyweatherBinding
    val dateFormat: SimpleDateFormat

    init {
        binding = WeatherHumidityHolderEnjoyweatherBinding.bind(itemView)
        // Locale.getDefault() is read once here, so the pattern and locale stay fixed for the life
        // of the holder.
        dateFormat = SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.getDefault())
    }

    override fun bindData(o: Any?, screenName: String) {
        super.bindData(o, screenName)
        // Any other object, including null, leaves the previous chart on screen unchanged.
        if (o !is WPageDataBean) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return
        }
        val bean: WPageDataBean = o
        val dataList = ArrayList<HumidityTrendView.Item>()
        val forecast15DayWeatherList = bean.forecast15DayWeathers.getForecast15DayWeathers()
        for (forecast15DayWeather in forecast15DayWeatherList) {
            val humidity = forecast15DayWeather.getHumidity()
            if (humidity != null) {
                // Days with null humidity, or with an average that is empty after stripping, are
                // skipped and produce no point. The chart can therefore hold fewer items than the
                // forecast list.
                val temp = humidity.getAvg().replace(SafeDecrypt.decrypt(""), "")
                if (!TextUtils.isEmpty(temp)) {
                    // A date shorter than five characters for substring(5), or a value that toInt
                    // cannot parse, throws inside this try, and only that day is dropped.
                    try {
                        val today = TimeUtils.isToday(forecast15DayWeather.getDate(), dateFormat)
                        val time = if (today) SafeDecrypt.decrypt("") else
                            forecast15DayWeather.getDate().substring(5).replace(
                                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")
                            )
                        // This local shadows the outer humidity object, so from here on the name
                        // means the parsed int.
                        val humidity = temp.toInt()
                        dataList.add(HumidityTrendView.Item(time, humidity, today, Point()))
                    } catch (e: Exception) {
                        SafeDecrypt.decrypt("") + e.message
                    }
                }
            }
        }

        // A new view is created on each bind instead of reusing one, which is why the frame is
        // cleared before it is added.
        val humidityTrendView = HumidityTrendView(context)
        humidityTrendView.apply{
            // Sizes are given in dp and converted to pixels through PxUtils.dip2px, so the text
            // scales with screen density.
            setProbabilityPaintTextSize(PxUtils.dip2px(22f).toFloat())
            setProbabilityPaint2TextSize(PxUtils.dip2px(12f).toFloat())
            setTimePaintTextSize(PxUtils.dip2px(20f).toFloat())
            // Color.parseColor throws IllegalArgumentException for a string it cannot read. These
            // calls sit outside the try block, so such a failure would propagate out of bindData.
            setTimePaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
            setProbabilityPaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
            setProbabilityPaint2Color(Color.parseColor(SafeDecrypt.decrypt("")))
            setLinePaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
            setViewPaintColor(Color.parseColor(SafeDecrypt.decrypt("")))
            setDataList(dataList)
        }

        // Clearing before adding keeps exactly one trend view in the frame after each successful
        // bind.
        binding.flHumidityTrend.removeAllViews()
        binding.flHumidityTrend.addView(humidityTrendView)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
