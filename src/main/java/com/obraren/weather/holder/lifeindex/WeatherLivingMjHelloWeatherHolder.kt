/*
 * Life index card built from a three-column grid of index entries, a dressing advice panel and a
 * temperature change line. setCityInfo asks LifeIndicesViewModel for the entries, keyed by the
 * city code, or by the name when the code is empty, and fills the grid and the advice from the
 * callback. bindForecast stores tomorrow's forecast and the realtime bean, then writes the
 * day-to-day change. Tapping a grid entry or the dressing panel opens WeatherLiveMjDialog with the
 * city, forecast and realtime values stored last.
 */
package com.obraren.weather.holder.lifeindex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WLifeIndexBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherLivingHolderLayoutMjHelloweatherBinding
import com.obraren.weather.dialog.WeatherLiveMjDialog
import com.obraren.weather.viewmodel.LifeIndicesViewModel
import unnamed.hideView
import unnamed.runWithAnimation
import unnamed.showView

class WeatherLivingMjHelloWeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = WeatherLivingHolderLayoutMjHelloweatherBinding.bind(itemView)
    private val lifeIndicesViewModel: LifeIndicesViewModel by lazy { LifeIndicesViewModel() }
    /**
     * Becomes true only when a callback delivers a non-null list. Together with a non-empty
     * adapter, it makes later setCityInfo calls skip the request.
     */
    private var dataLoaded = false
    private var cityName: String = ""
    private var cityCode: String = ""
    private var tomorrowForecast: WForecast15DayBean? = null
    private var realtimeBean: WRealtimeBean? = null

    private val adapter = object : BaseQuickAdapter<WLifeIndexBean, BaseViewHolder>(R.layout.weather_living_item_layout, null) {
        override fun convert(holder: BaseViewHolder, item: WLifeIndexBean) {
            holder.setImageResource(R.id.iv_icon, item.iconResId)
                .setText(R.id.tv_info, item.indexLevelDesc)
                .setText(R.id.tv_title, item.indexType)
        }
    }

    init {
        adapter.setOnItemClickListener { _, _, position -> showDetailDialog(adapter.data[position]) }
        binding.contentRecyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
        binding.contentRecyclerView.adapter = adapter
        // Opens the dialog for the DRESSING entry of summerShowList when one exists; with no such
        // entry, the tap does nothing.
        binding.clCloth.runWithAnimation {
            lifeIndicesViewModel.summerShowList[LifeIndicesViewModel.DRESSING]?.let { showDetailDialog(it) }
        }
    }

    fun setCityInfo(cityName: String, cityCode: String) {
        this.cityName = cityName
        this.cityCode = cityCode
        // The city name and code are stored before this check, so even a skipped request updates
        // the values the dialog later receives.
        if (dataLoaded && adapter.data.isNotEmpty()) {
            return
        }
        lifeIndicesViewModel.getSummerLifeIndicesShowList(cityCode.ifEmpty { cityName }) { data ->
            dataLoaded = data != null
            if (data != null) {
                if (data.isEmpty()) {
                    binding.clCloth.hideView()
                    binding.contentRecyclerView.hideView()
                } else {
                    binding.clCloth.showView()
                    binding.contentRecyclerView.showView()
                }
                adapter.setNewData(data)
                lifeIndicesViewModel.summerShowList[LifeIndicesViewModel.DRESSING]?.let {
                    binding.tvWeatherAdvice.text = it.indexDesc
                }
            }
        }
    }

    fun bindForecast(forecasts: List<WForecast15DayBean>?, realtimeBean: WRealtimeBean) {
        this.realtimeBean = realtimeBean
        // This needs at least two days, with index 0 as today and index 1 as tomorrow. With fewer,
        // the text and tomorrowForecast keep their previous values.
        if (forecasts != null && forecasts.size > 1) {
            tomorrowForecast = forecasts[1]
            val today = Math.max(forecasts[0].dayTemperature.max, forecasts[0].nightTemperature.max)
            val tomorrow = Math.max(forecasts[1].dayTemperature.max, forecasts[1].nightTemperature.max)
            // Each day uses the larger of its day and night maximum. Today at 30 and 24 against
            // tomorrow at 27 and 22 compares 30 with 27 and shows -3°; equal values show +0°.
            binding.tvWeatherChange.text = itemView.context.getString(R.string.home_d_temperature_diff,
                (if (tomorrow >= today) "+" else "-") + Math.abs(tomorrow - today) + "°")
        }
    }

    private fun showDetailDialog(bean: WLifeIndexBean) {
        WeatherLiveMjDialog(ActivityUtils.getTopActivity(), cityName, cityCode, bean, tomorrowForecast, realtimeBean).show()
    }
}
