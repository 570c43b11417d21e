/*
 * Shows nearby-area weather as a horizontal list inside a card. The constructor inflates the card
 * layout, checks that its list and title views exist, and wraps them in a binding. Each bindData
 * call with a WPageDataBean reuses the adapter and view models or creates them, attaches the
 * adapter with a horizontal layout manager, and registers a scroll listener that logs an analytics
 * event when scrolling stops. It then sends a network request keyed by the saved city code and
 * passes this holder to the callback that receives the result.
 */
package com.obraren.weather.fragment.holder

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.TypeReference
import com.blankj.utilcode.util.Utils
import com.noober.background.view.BLLinearLayout
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.tools.view.textview.RegularTextView
import com.obraren.weather.R
import com.obraren.weather.databinding.PeripheryWeatherHolderBinding
import com.obraren.weather.fragment.adapter.PeripheryWeatherItemAdapter
import com.obraren.weather.model.bean.PeripheryWeatherBean
import com.obraren.weather.viewmodel.CityManagerViewModel
import com.obraren.weather.viewmodel.CitySearchViewModel
import unnamed.AnalyticsHelper
import unnamed.CityPrefs
import unnamed.NetRequest
import unnamed.PeripheryWeatherCallback
import unnamed.SafeDecrypt
import unnamed.UrlBuilder

class PeripheryWeatherHolder(context: Context, parent: ViewGroup) : BaseHolder(
    LayoutInflater.from(context).inflate(R.layout.periphery_weather_holder, parent, false)
) {
    /**
     * Built by hand in init from the inflated root and the two checked child views.
     */
    var binding: PeripheryWeatherHolderBinding
    var mAdapter: PeripheryWeatherItemAdapter? = null
    var mCityManagerViewModel: CityManagerViewModel? = null
    var mCitySearchViewModel: CitySearchViewModel? = null
    var context: Context

    init {
        val scrollViewId = R.id.rv_list
        val titleViewId = R.id.tv_title
        val scrollView = itemView.findViewById<RecyclerView>(scrollViewId)
        val titleView = itemView.findViewById<RegularTextView>(titleViewId)
        // Both views are required. If either is missing, the exception names the missing resource,
        // and the list view is reported first when both are absent.
        if (scrollView == null || titleView == null) {
            throw NullPointerException(
                SafeDecrypt.decrypt("") + itemView.resources.getResourceName(
                    if (scrollView == null) scrollViewId else titleViewId
                )
            )
        }
        // The layout root must be a BLLinearLayout, or this cast throws ClassCastException.
        val rootView = itemView as BLLinearLayout
        binding = PeripheryWeatherHolderBinding(rootView, scrollView, titleView)
        this.context = context
    }

    override fun bindData(any: Any?, position: String) {
        if (any !is WPageDataBean) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        // The adapter and view models are created only on the first bind and kept for later binds.
        if (mAdapter == null) {
            mAdapter = PeripheryWeatherItemAdapter()
        }
        if (mCityManagerViewModel == null) {
            mCityManagerViewModel = CityManagerViewModel(Utils.getApp())
        }
        if (mCitySearchViewModel == null) {
            Utils.getApp()
            mCitySearchViewModel = CitySearchViewModel()
        }
        // The layout manager and adapter are set again on every bind, pointing at the same
        // adapter.
        binding.rvList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = mAdapter
        // Each bindData call registers one more listener alongside any added by earlier calls.
        binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Logging only on the idle state gives one event each time a scroll settles, not
                // one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //统计周边天气滑动事件
                    AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt("")
                    )
                }
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        })
        // The anonymous TypeReference subclass keeps the full generic type
        // ArrayList<PeripheryWeatherBean>, so the response can be parsed into that list type.
        val h = NetRequest.create(UrlBuilder.build(SafeDecrypt.decrypt("")), object : TypeReference<ArrayList<PeripheryWeatherBean>>() {}.type)
        // The request carries the city code stored in CityPrefs and a second parameter fixed at 1.
        h.put(SafeDecrypt.decrypt(""), CityPrefs.getCityCode())
        h.put(SafeDecrypt.decrypt(""), 1)
        // The callback is constructed with this holder, which ties the response handling to this
        // card.
        h.execute(PeripheryWeatherCallback(this))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }
}
