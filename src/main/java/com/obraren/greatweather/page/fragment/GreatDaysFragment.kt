/*
 * Shows one city's weather page as a vertical list fed by GreatDayAdapter. lazyFetchData sets up
 * all state once: it reads the day index and stored city, wires the refresh and city-change
 * listeners, builds the adapter, and loads data behind a loading dialog. loadWeatherData requests
 * page data for adCode and passes the result to the adapter for dayIndex. setUserVisibleHint and
 * onPause tell the adapter when the page shows or hides, and a reload happens on showing if the
 * stored city has changed.
 */
package com.obraren.greatweather.page.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obraren.greatweather.R
import com.obraren.greatweather.page.adatper.GreatDayAdapter
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.model.bean.WeatherPageDataBean
import unnamed.AnalyticsHelper
import unnamed.ApiClient
import unnamed.AppGlobalState
import unnamed.LocationCache
import unnamed.CityPrefs
import unnamed.CityTracker
import unnamed.FragmentChangeObserver
import unnamed.GreatDaysRefreshListener
import unnamed.SafeDecrypt
import unnamed.checkFourNonNull
import unnamed.checkThreeNonNull

class GreatDaysFragment : LayoutBaseFragment() {

    companion object {
        const val defaultFlag = 0
    }

    /**
     * Holds the value from CityPrefs.getCityName, not an id. setUserVisibleHint compares it to
     * spot a city switch.
     */
    private var cityId: String? = null
    private var adCode: String? = null

    private val pageTag = SafeDecrypt.decrypt("")

    /**
     * adapter
     */
    @JvmField
    var adapter: GreatDayAdapter? = null

    /**
     * 是否传递过数据
     */
    private var dataLoaded = false
    /**
     * Read from arguments and defaults to 0 when the key is missing. Arguments must be set before
     * lazyFetchData, since a null bundle throws at the !!.
     */
    private var dayIndex = 0

    /**
     * 页面处于可见状态
     */
    @JvmField
    var visibleToUser = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_great_15
    }

    //经度
    private var longitude = ""

    //纬度
    private var latitude = ""

    override fun lazyFetchData() {
        // Set first so setUserVisibleHint knows setup is done; until then its visible branch only
        // records the flag.
        dataLoaded = true
        dayIndex = arguments?.getInt(SafeDecrypt.decrypt(""), 0)!!
        cityId = CityPrefs.getCityName()
        adCode = CityPrefs.getCityCode()

        CityTracker.observe(SafeDecrypt.decrypt(""), this, FragmentChangeObserver(this))

        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.o00oO0O0(false)
            it.ooOo0Ooo = GreatDaysRefreshListener(this@GreatDaysFragment)
        }

        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL

            it.layoutManager = layoutManager

            // The adapter starts with the city name and code read above; later switches reach it
            // through setCityId.
            adapter = GreatDayAdapter(childFragmentManager, activity, cityId, adCode)
            it.adapter = adapter
        }

        // Both callbacks in loadWeatherData hide this dialog.
        showLoadingDialog()

        loadWeatherData()

        AnalyticsHelper.trackEventWithProperties(
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            SafeDecrypt.decrypt(""),
            AppGlobalState.localeLabel,
        )
    }

    /**
     * 加载天气数据
     */
    fun loadWeatherData() {
        // The cached position is taken only when its adCode equals this page's adCode, so a
        // location cached for another city is ignored.
        if (TextUtils.isEmpty(latitude)) {
            //补充处理一次
            LocationCache.getCachedLocation()?.let {
                if (adCode.equals(it.adCode)) {
                    this.latitude = it.latitude
                    this.longitude = it.longitude
                }
            }
        }

        // Both callbacks make the same layout call and hide the dialog. Only success updates the
        // adapter, so a failure leaves the old content in place.
        ApiClient.getInstance().getWeatherPageData(adCode, 2, object : IResponse<WeatherPageDataBean?>{
            override fun onFailure(code: String?, msg: String?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.oooO0Ooo()

                hideLoadingDialog()
            }

            override fun onSuccess(response: WeatherPageDataBean?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.oooO0Ooo()

                hideLoadingDialog()

                adapter?.updateDetail(dayIndex, response)
            }

        })
    }

    override fun onPause() {
        super.onPause()

        checkThreeNonNull("", "", "")

        // Mirrors the hidden branch of setUserVisibleHint, so the adapter is told the page is
        // hidden whichever way it leaves view.
        adapter?.onPageHidden()

        visibleToUser = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        checkFourNonNull("", "", "", "")

        visibleToUser = isVisibleToUser

        if (isVisibleToUser) {
            if (dataLoaded) {
                // Example: the page was built for city A and the user picks B elsewhere; on
                // showing, A differs from B, so the adapter gets B and data reloads. If the name
                // is unchanged, only onPageVisible runs, even though adCode is re-read.
                val tempCityId = cityId

                cityId = CityPrefs.getCityName()
                adCode = CityPrefs.getCityCode()

                if (tempCityId != cityId) {
                    adapter?.setCityId(cityId)

                    loadWeatherData()
                }

                adapter?.onPageVisible()
            }
        } else {
            adapter?.onPageHidden()
        }
    }

}
