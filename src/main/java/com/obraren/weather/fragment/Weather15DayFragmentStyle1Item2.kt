/*
 * Shows one day of the 15-day detail in a pull-to-refresh list, taking its city and page data from
 * the hosting Weather15DayActivity. newInstance stores the day index in the arguments, and
 * onViewCreated reads it back and builds a GreatDayAdapter with the host's city name and code. If
 * the host already has pageData, onViewCreated fills the adapter from it. refreshData requests the
 * page again through ApiClient, writes the result back to the host and updates this day.
 */
package com.obraren.weather.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.page.adatper.GreatDayAdapter
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.Weather15DayActivity
import com.obraren.weather.model.bean.WeatherPageDataBean
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import unnamed.ApiClient
import unnamed.WeatherDayRefreshListener

/**
 * 15日天气详情的一天：当天天气、空气质量、天气指数与生活指数，下拉刷新
 */
class Weather15DayFragmentStyle1Item2 : LayoutBaseFragment() {

    companion object {
        @JvmField
        val title: String = Weather15DayFragmentStyle1Item2::class.java.simpleName

        const val ARG_INDEX = "index"

        @JvmStatic
        fun newInstance(index: Int): Weather15DayFragmentStyle1Item2 {
            val fragment = Weather15DayFragmentStyle1Item2()
            // Kept in the arguments so the index survives the fragment being recreated by the
            // system.
            fragment.arguments = Bundle().apply { putInt(ARG_INDEX, index) }
            return fragment
        }
    }

    var adapter: GreatDayAdapter? = null
    var dayIndex = 0

    override fun getLayoutId(): Int = R.layout.fragment_great_15

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or missing arguments both give day 0.
        dayIndex = arguments?.getInt(ARG_INDEX, 0) ?: 0
        // A hard cast: attached to any other activity, this throws ClassCastException.
        val host = activity as Weather15DayActivity
        view.findViewById<SmartRefreshLayout>(R.id.refreshLayout).ooOo0Ooo = WeatherDayRefreshListener(this)
        view.findViewById<RecyclerView>(R.id.content_recycler_view).let {
            it.layoutManager = LinearLayoutManager(it.context)
            adapter = GreatDayAdapter(childFragmentManager, host, host.cityName, host.cityCode)
            it.adapter = adapter
        }
        // When the host has no data yet, no detail is set here until a refresh succeeds.
        host.pageData?.let { adapter?.updateDetail(dayIndex, it) }
    }

    /**
     * 重新获取该城市的15日天气
     */
    fun refreshData() {
        // Unlike onViewCreated, a missing host or a different host type simply ends the call,
        // which covers a detached fragment.
        val host = activity as? Weather15DayActivity ?: return
        ApiClient.getInstance().getWeatherPageData(host.cityCode, 2, object : IResponse<WeatherPageDataBean?> {
            override fun onSuccess(data: WeatherPageDataBean?) {
                // oooO0Ooo is called on both outcomes; if the view is already gone when the
                // response arrives, view is null and nothing is called.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.oooO0Ooo()
                if (data != null) {
                    // Written back to the host, so later onViewCreated calls of any day fragment
                    // start from the fresh page.
                    host.pageData = data
                    adapter?.updateDetail(dayIndex, data)
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.oooO0Ooo()
            }
        })
    }
}
