/*
 * Binds a weather page bean to the rain-map card: title text, a curve chart area, a Lottie
 * animation and a click handler. bindWeather sets the forecast keypoint as the title and marks it
 * selected so the marquee can scroll. The radar series decides whether the chart area is shown.
 * When at least one value is positive, the area is shown and a RainMapCurveTask is posted through
 * ThreadHelper; otherwise the area is hidden. A failure listener is set before the animation
 * loads, so a failed load leaves a static rainy icon.
 */
package com.obraren.weather.holder.rainmap

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.R
import com.obraren.weather.databinding.HolderRainMapBinding
import unnamed.AnimationHelper
import unnamed.RainMapClickListener
import unnamed.RainMapCurveTask
import unnamed.SafeDecrypt
import unnamed.ThreadHelper

/**
 * 雨图
 */
class RainMapHolder(itemLayout: View) : RecyclerView.ViewHolder(itemLayout) {
    val rainMapBinding = HolderRainMapBinding.bind(itemLayout)

    companion object{
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * 绑定天气数据
     */
    fun bindWeather(cityName: String, cityCode: String, rainMapPosition: Int, realWeather: WPageDataBean) {
        //绑定文本
        rainMapBinding.textTitle.text = realWeather.forecast24HourWeather?.forecastKeypoint
        //设置marqueeview能得到获取焦点
        rainMapBinding.textTitle.isSelected = true
        //绑定曲线图
        val weatherBeans: MutableList<Double>? = realWeather.radarWeatherBy2Hours
        // A null series skips both show and hide, so llCCV keeps whatever visibility a previous
        // bind left on this recycled holder.
        if (weatherBeans != null){
            val tempList: MutableList<Double> = mutableListOf<Double>()
            for (weatherBean in weatherBeans) {
                // Example: [0.0, 0.0, 0.3] gives tempList [0.3], so the chart shows. The task
                // still gets the full original list, zeros included.
                if (weatherBean > 0) {
                    tempList.add(weatherBean)
                }
            }
            if (tempList.isNotEmpty()) {
                AnimationHelper.show(rainMapBinding.llCCV)
                //显示画线
                ThreadHelper.post(RainMapCurveTask(this, weatherBeans));
            } else {
                AnimationHelper.hide(rainMapBinding.llCCV)
            };
        }
        //开启动画（动画文件名被隐藏、文件不在包里：载入失败时留下占位图，页面照常）
        rainMapBinding.lottieDefault.setFailureListener { rainMapBinding.lottieDefault.setImageResource(R.drawable.wic_rainy_moderate) }
        rainMapBinding.lottieDefault.setAnimation(SafeDecrypt.decrypt(""));
        rainMapBinding.lottieDefault.playAnimation()
        //点击事件
        rainMapBinding.clYuTu.setOnClickListener(RainMapClickListener(this, cityCode, cityName, rainMapPosition));
        if (Math.floorDiv(12, 10) < 0) println("no, I am going to eat launch")
    }


}
