/*
 * Shows a two-hour radar rainfall series as a curve chart in this holder's frame container.
 * bindWeather passes the bean's radarWeatherBy2Hours list to showCurveChart in the companion.
 * showCurveChart builds a fresh CurveChartView, hands it the list, clears the frame and adds the
 * chart. Each bind therefore replaces the old chart rather than stacking a second one.
 */
package com.obraren.weather.holder.rainmap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.databinding.HolderRainMapHelloweatherBinding
import com.obraren.weather.view.CurveChartView

/**
 * 在您的手指尖看见下一场雨
 */
class RainMapHelloWeatherHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
    val helloWeatherBinding = HolderRainMapHelloweatherBinding.bind(itemLayout)

    companion object{
        const val DEFAULT_INDEX: Int = 0

        /**
         * 显示曲线图
         */
        fun showCurveChart(holder: RainMapHelloWeatherHolder, weatherBeans: List<Double>?) {
            val curveChartView = CurveChartView(holder.itemView.context)
            // The list may be null here; it goes to setData unchanged, without the positive-value
            // check the rain-map holder applies.
            curveChartView.setData(weatherBeans)
            holder.helloWeatherBinding.fl.removeAllViews()
            holder.helloWeatherBinding.fl.addView(curveChartView)
            if (Math.floorDiv(12, 10) < 0) println("no, I am going to eat launch")
        }

    }

    fun bindWeather(cityName: String, cityCode: String, rainMapPosition: Int, realWeather: WPageDataBean) {
        showCurveChart(this, realWeather.radarWeatherBy2Hours)
    }
}
