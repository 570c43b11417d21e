/*
 * Binds a RecyclerView row that shows today's solar and lunar date, the day's yi and ji text, the
 * temperature change to tomorrow and a three-column grid of life indices. bind stores the city and
 * area, refreshes the date views, and asks LifeIndicesViewModel for the index list only when
 * nothing has loaded, the city changed or the grid is empty. The request callback sets view
 * visibility, fills the adapter and writes the summary text. updateTemperatureDiff stores the
 * tomorrow forecast and realtime data that WeatherLiveMjDialog receives when a grid item or the
 * summary block is tapped.
 */
package com.obraren.weather.holder.lifeindex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.calendar.viewmodel.CalendarDetailViewModel
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WLifeIndexBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherLivingHolderLayoutMjBinding
import com.obraren.weather.dialog.WeatherLiveMjDialog
import com.obraren.weather.viewmodel.LifeIndicesViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsHelper
import unnamed.AnimationHelper
import unnamed.LunarDate
import unnamed.SafeDecrypt
import unnamed.checkAndPutPairs

class WeatherLivingMjHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: WeatherLivingHolderLayoutMjBinding = WeatherLivingHolderLayoutMjBinding.bind(itemView)
    var dateFormat = SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.getDefault()) //今日日期

    private val calendarDetailViewModel: CalendarDetailViewModel by lazy { CalendarDetailViewModel(Utils.getApp()) }

    private val lifeIndicesViewModel: LifeIndicesViewModel by lazy { LifeIndicesViewModel() }

    var cityName: String = "" //城市名称
    var areaName: String = "" //区县名称
    var tomorrowForecast: WForecast15DayBean? = null //明天预报
    var realtimeBean: WRealtimeBean? = null
    var lifeIndexAdapter: BaseQuickAdapter<WLifeIndexBean, BaseViewHolder>? = null
    var dataLoaded = false //是否请求了数据

    private fun refreshDateViews() {
        //刷新日历数据
        val date = Date(System.currentTimeMillis())
        // The lunar month and lunar day are joined into one label.
        binding.tvLunarDate.text = LunarDate(date).getLunarMonth() + "" + LunarDate(date).getLunarDay()
        binding.tvDate.text = dateFormat.format(date) + " " + TimeUtils.getChineseWeek(date)
        binding.tvYi.text = calendarDetailViewModel.getYi(date)
        binding.tvJi.text = calendarDetailViewModel.getJi(date)
    }

    /**
     * 更新明天的温差
     */
    fun updateTemperatureDiff(forecast: List<WForecast15DayBean>?, realtimeBean: WRealtimeBean) {
        this.realtimeBean = realtimeBean
        // With a null or one-day forecast, tomorrowForecast and the text keep their old values,
        // but realtimeBean is still replaced.
        if (forecast != null && forecast.size > 1) {
            tomorrowForecast = forecast[1]
            // Each day's temperature is the larger of its day and night maxima, for example day 25
            // and night 18 give 25.
            val todayTemp = forecast[0].dayTemperature.max.coerceAtLeast(forecast[0].nightTemperature.max)
            val tomorrowTemp = forecast[1].dayTemperature.max.coerceAtLeast(forecast[1].nightTemperature.max)
            // The label shows the absolute gap, with a prefix chosen by direction; today 25 and
            // tomorrow 21 take this branch and show 4.
            if (todayTemp > tomorrowTemp) {
                binding.tvTemperatureDiff.text = SafeDecrypt.decrypt("") + (todayTemp - tomorrowTemp) + ""
            } else if (todayTemp < tomorrowTemp) {
                binding.tvTemperatureDiff.text = SafeDecrypt.decrypt("") + (tomorrowTemp - todayTemp) + ""
            } else {
                binding.tvTemperatureDiff.text = SafeDecrypt.decrypt("")
            }
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }

    init {
        // The adapter starts with no data and is filled by setNewData in bind's request callback.
        lifeIndexAdapter = object : BaseQuickAdapter<WLifeIndexBean, BaseViewHolder>(R.layout.weather_living_item_layout, null) {
            override fun convert(helper: BaseViewHolder, item: WLifeIndexBean) {
                helper.setImageResource(R.id.iv_icon, item.iconResId)
                helper.setText(R.id.tv_info, item.indexLevelDesc)
                helper.setText(R.id.tv_title, item.indexType)
            }

        }
        // Taps are registered on the rl_item child view, so they reach the child click listener
        // below with the tapped position.
        lifeIndexAdapter?.addChildClickViewIds(R.id.rl_item)

        lifeIndexAdapter?.setOnItemChildClickListener { _, _, position ->
            showDetailDialog(lifeIndexAdapter?.data?.get(position))
        }
        binding.rvLifeIndex.layoutManager = GridLayoutManager(itemView.context, 3)
        binding.rvLifeIndex.adapter = lifeIndexAdapter

        // The summary block opens the dialog for the entry at key 20 of the view model's map and
        // does nothing when that key is absent.
        AnimationHelper.setOnClick(binding.layoutIndex) {
            val currentTs = (lifeIndicesViewModel.getLifeIndexMap())[20]
            if (currentTs != null) {
                showDetailDialog(currentTs)
            }
        }

    }

    /**
     * 弹窗
     */
    private fun showDetailDialog(currentTs: WLifeIndexBean?) {
        // An analytics event is recorded before every dialog is shown.
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt("")
        )
        // The dialog opens on ActivityUtils' top activity with the current city, area, tomorrow
        // forecast and realtime data, which may still be null.
        WeatherLiveMjDialog(
            ActivityUtils.getTopActivity(),
            cityName,
            areaName,
            currentTs!!,
            tomorrowForecast,
            realtimeBean
        ).show()

    }

    fun bind(cityName: String, areaName: String) {
        checkAndPutPairs("", cityName, "", areaName)
        // The change check must run before cityName is overwritten on the next line.
        val cityChanged = this.cityName != cityName
        this.cityName = cityName
        this.areaName = areaName
        //更新日历数据
        refreshDateViews()

        // A repeated bind for the same city with loaded, non-empty data skips the network request.
        if (!dataLoaded || cityChanged || lifeIndexAdapter?.data?.isEmpty() == true) {
            //如果数据未请求 或者数据请求失败 重新请求数据
            lifeIndicesViewModel.requestLifeIndex(cityName) { list: ArrayList<WLifeIndexBean>? ->

                if (list == null) {
                    // A null list counts as a failed request: the views stay as they were and the
                    // next bind requests again.
                    dataLoaded = false
                } else {
                    // An empty list hides both views but still counts as loaded, and the empty
                    // adapter makes the next bind request again.
                    if (list.isEmpty()) {
                        AnimationHelper.hideView(binding.layoutIndex)
                        AnimationHelper.hideView(binding.rvLifeIndex)
                    } else {
                        AnimationHelper.showView(binding.layoutIndex)
                        AnimationHelper.showView(binding.rvLifeIndex)
                    }
                    //请求数据成功
                    dataLoaded = true
                    //刷新数据
                    lifeIndexAdapter?.setNewData(list)

                    // The summary text uses the same key 20 entry as the tap handler and keeps its
                    // old text when that entry is missing.
                    val currentTs = (lifeIndicesViewModel.getLifeIndexMap())[20]
                    if (currentTs != null) {
                        //更新今日指数描述
                        binding.tvIndexDesc.setText(currentTs.indexDesc)
                    }

                }
            }
        }

    }

}
