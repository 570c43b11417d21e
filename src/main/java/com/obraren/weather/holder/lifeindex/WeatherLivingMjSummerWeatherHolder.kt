/*
 * Shows a summer life-index card inside a RecyclerView item, made of a grid of index entries, an
 * advice text and a temperature-change label. setCityInfo stores the city and calls requestData,
 * which asks LifeIndicesViewModel for the list and fills the grid adapter. bindForecast separately
 * keeps the realtime data and the second forecast entry. Tapping the card opens
 * WeatherLiveMjDialog with whatever city, forecast and realtime data are stored at that moment.
 */
package com.obraren.weather.holder.lifeindex

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.obraren.calendar.viewmodel.CalendarDetailViewModel
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.bean.WLifeIndexBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherLivingHolderLayoutMjSummerweatherBinding
import com.obraren.weather.dialog.WeatherLiveMjDialog
import com.obraren.weather.viewmodel.LifeIndicesViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.AnalyticsHelper
import unnamed.LifeIndexClickListener
import unnamed.SafeDecrypt
import unnamed.checkAndPutPairs
import unnamed.hideView
import unnamed.runWithAnimation
import unnamed.showView

class WeatherLivingMjSummerWeatherHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set true only after a non-null list arrives, and checked together with the adapter's data to
     * decide whether requestData may skip a new request.
     */
    private var dataLoaded = false
    private var adapter: BaseQuickAdapter<WLifeIndexBean, BaseViewHolder>? = null
    private var cityId: String = ""
    private var cityName: String = ""
    private lateinit var binding: WeatherLivingHolderLayoutMjSummerweatherBinding
    private var tomorrowForecast: WForecast15DayBean? = null
    private var realtimeBean: WRealtimeBean? = null

    private val calendarDetailViewModel: CalendarDetailViewModel by lazy {
        CalendarDetailViewModel(Utils.getApp())
    }

    private val lifeIndicesViewModel: LifeIndicesViewModel by lazy {
        LifeIndicesViewModel()
    }

    init {
        binding = WeatherLivingHolderLayoutMjSummerweatherBinding.bind(itemView)
        SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.getDefault())
        // Each grid cell binds the icon, level description and index type of one WLifeIndexBean
        // into weather_living_item_layout.
        adapter = object : BaseQuickAdapter<WLifeIndexBean, BaseViewHolder>(R.layout.weather_living_item_layout, null) {
            override fun convert(holder: BaseViewHolder, item: WLifeIndexBean) {
                setupIndexDataView(holder, item)
            }


            private fun setupIndexDataView(viewHolder: BaseViewHolder, bean: WLifeIndexBean) {
                viewHolder.setImageResource(
                    R.id.iv_icon, bean.iconResId
                ).setText(
                    R.id.tv_info, bean.indexLevelDesc
                ).setText(
                    R.id.tv_title, bean.indexType
                )
            }
        }
        adapter?.addChildClickViewIds(R.id.rl_item)
        adapter?.setOnItemClickListener(LifeIndexClickListener(this))
        // Three columns, so entries fill the grid row by row in threes.
        binding.contentRecyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
        binding.contentRecyclerView.adapter = adapter
        // The card opens the dialog for the DEFAULT_INDEX entry of the view model's summer list,
        // and does nothing when that entry is missing.
        binding.clCloth.runWithAnimation {
            lifeIndicesViewModel.summerShowList[DEFAULT_INDEX]?.let { bean ->
                showDetailDialog(bean)
            }
        }
    }

    //传入城市id
    fun requestData(id: String) {
        //已加载且列表不为空时不再请求
        if (dataLoaded && adapter?.data?.isEmpty() != true) {
            // Reached only after a successful load that left the adapter non-empty. A null adapter
            // also leads here, because the null check is not equal to true.
            return
        }
        lifeIndicesViewModel.getSummerLifeIndicesShowList(id) { data ->
            if (data == null) {
                // A null result keeps the flag false, so the next call requests again.
                dataLoaded = false
            } else {
                // An empty list hides both the card and the grid, and any other list shows them
                // again, because a reused holder may have hidden them before.
                if (data.isEmpty()) {
                    binding.clCloth.hideView()
                    binding.contentRecyclerView.hideView()
                } else {
                    binding.clCloth.showView()
                    binding.contentRecyclerView.showView()
                }
                dataLoaded = true
                adapter?.setNewData(data)
                // The advice comes from the view model's DEFAULT_INDEX entry rather than from data
                // itself, and when that entry is absent the previous text stays.
                lifeIndicesViewModel.summerShowList[DEFAULT_INDEX]?.let { bean ->
                    binding.tvWeatherAdvice.text = bean.indexDesc
                }
            }
        }
    }

    /**
     * realtimeBean is stored even when forecasts is null. Only a non-null list updates
     * tomorrowForecast and the label.
     */
    fun bindForecast(forecasts: List<WForecast15DayBean>?, realtimeBean: WRealtimeBean) {
        this.realtimeBean = realtimeBean
        if (forecasts != null) {
            tomorrowForecast = forecasts[1]
            // Each day's value is the larger of its day and night maxima. For example, entries of
            // 30/25 and 27/24 give 30 and 27, so the first branch shows a difference of 3°.
            val tomorrowTemperature: Int = Math.max(forecasts[0].dayTemperature.max, forecasts[0].nightTemperature.max)
            val nextTemperature: Int = Math.max(forecasts[1].dayTemperature.max, forecasts[1].nightTemperature.max)
            if (tomorrowTemperature>nextTemperature){
                binding.tvWeatherChange.text = SafeDecrypt.decrypt("")+(tomorrowTemperature-nextTemperature)+"°"
            }else if(tomorrowTemperature<nextTemperature){
                binding.tvWeatherChange.text = SafeDecrypt.decrypt("")+(nextTemperature-tomorrowTemperature)+"°"
            }else{
                // Equal values show the label with no number.
                binding.tvWeatherChange.text = SafeDecrypt.decrypt("")
            }
        }

    }

    /**
     * bean must be non-null. cityId, cityName, tomorrowForecast and realtimeBean stay empty or
     * null until setCityInfo and bindForecast have run.
     */
    fun showDetailDialog(bean: WLifeIndexBean?) {
        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
        // The dialog uses ActivityUtils' top activity, not the item view's context.
        val mCurrDialog = WeatherLiveMjDialog(ActivityUtils.getTopActivity(),
            cityId, cityName, bean!!, tomorrowForecast, realtimeBean)
        mCurrDialog.show()
    }

    companion object{

        const val DEFAULT_INDEX = 20
    }



    /**
     * The city is stored before the request so a later dialog carries it, and requestData receives
     * the id directly.
     */
    fun setCityInfo(cityId: String, cityName: String) {
        checkAndPutPairs("", cityId, "", cityName)
        this.cityId = cityId
        this.cityName = cityName
        val date = Date(System.currentTimeMillis())
        requestData(cityId)
    }
}
