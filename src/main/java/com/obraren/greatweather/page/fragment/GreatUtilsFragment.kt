/*
 * Lazily builds a vertical list of GreatUtilsAdapter pages for the city saved in CityPrefs, then
 * fetches its weather data. lazyFetchData wires up the refresh layout, a CityTracker observer and
 * the adapter, shows a loading dialog and calls fetchWeather. fetchWeather puts a
 * WeatherPageDataBean into adapter.pageData and redraws the list. On both success and failure it
 * closes the refresh indicator and the dialog. setUserVisibleHint rereads the city and fetches
 * again when the name has changed. onPause and becoming hidden both call adapter.onPageHidden.
 */
package com.obraren.greatweather.page.fragment

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obraren.greatweather.R
import com.obraren.greatweather.page.adatper.GreatUtilsAdapter
import com.obraren.location.bean.LocationModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.model.bean.WeatherPageDataBean

import unnamed.ApiClient
import unnamed.LocationCache
import unnamed.CityPrefs
import unnamed.CityTracker
import unnamed.GreatUtilsChangeObserver
import unnamed.SafeDecrypt
import unnamed.matches
import unnamed.checkFourNonNull
import unnamed.checkThreeNonNull
import unnamed.UtilsRefreshListener

@Route(path = "/page/fragment/GreatUtilsFragment")
class GreatUtilsFragment : LayoutBaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Created only in lazyFetchData, so every use before that point must go through ?.
     */
    @JvmField
    var adapter: GreatUtilsAdapter? = null

    private var cityName: String? = null
    private var cityCode: String? = null

    /**
     * Holds the last hint given to setUserVisibleHint; onPause resets it to false.
     */
    @JvmField
    var visibleToUser = false
    /**
     * Set first thing in lazyFetchData; until then setUserVisibleHint only records visibility and
     * fetches nothing.
     */
    private var dataLoaded = false

    private var index = DEFAULT_INDEX
    /**
     * Bundle key under which lazyFetchData reads index.
     */
    private val key = SafeDecrypt.decrypt("")

    /**
     * An empty string means no coordinates have been found yet; fetchWeather sets latitude and
     * longitude together.
     */
    private var latitude: String = ""
    private var longitude: String = ""

    override fun getLayoutId(): Int {
        val layoutId = R.layout.fragment_great_utils
        for (i in 0 until 10) {
        }
        return layoutId
    }

    override fun lazyFetchData() {
        dataLoaded = true
        // The !! throws if the fragment has no arguments, while a missing key gives DEFAULT_INDEX,
        // 0.
        index = arguments?.getInt(key, DEFAULT_INDEX)!!
        cityName = CityPrefs.getCityName()
        cityCode = CityPrefs.getCityCode()
        CityTracker.observe(SafeDecrypt.decrypt(""), this, GreatUtilsChangeObserver(this))
        // The view may be null here, in which case the refresh and list setup are skipped but the
        // fetch still runs.
        view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.let {
            it.o00oO0O0(false)
            it.ooOo0Ooo = UtilsRefreshListener(this)
        }
        view?.findViewById<RecyclerView>(R.id.content_recycler_view)?.let {
            val layoutManager = LinearLayoutManager(it.context)
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL)
            it.layoutManager = layoutManager
            // The adapter takes the city as read just above; later changes reach it through
            // setCityName and setCityCode in setUserVisibleHint.
            adapter = GreatUtilsAdapter(childFragmentManager, activity, cityName, cityCode)
            it.adapter = adapter
        }
        // Shown before the request, closed in both callbacks below.
        showLoadingDialog()
        fetchWeather()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun fetchWeather() {
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        // Take the coordinates from the saved location when it belongs to the current city
        if (TextUtils.isEmpty(latitude)) {
            val locationModel: LocationModel? = LocationCache.getCachedLocation()
            // Coordinates are taken only when matches accepts cityCode against the cached ad code;
            // otherwise both stay empty, and the next fetch tries the cache again.
            if (locationModel != null && matches(cityCode,
                        locationModel.getAdCode(),
                        false,
                        2)) {

                latitude = locationModel.getLatitude()
                longitude = locationModel.getLongitude()
            }
        }
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")

        // The response may arrive after the view is gone, so each view lookup inside uses ?. and
        // is skipped on null.
        ApiClient.getInstance().requestWeatherData(cityCode, 2, object : IResponse<Any> {
            override fun onFailure(code: String?, msg: String?) {
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.oooO0Ooo()
                hideLoadingDialog()
                if (Math.floorDiv(12, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }
            override fun onSuccess(result: Any?) {
                // The cast accepts null but throws ClassCastException for any other non-bean type.
                val bean = result as WeatherPageDataBean?
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.oooO0Ooo()
                hideLoadingDialog()
                val brand = Build.BRAND
                if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
                // With no adapter the result is dropped; a null bean keeps the data already shown.
                adapter?.let {
                    if (bean == null) {
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    } else {
                        it.pageData = bean
                        it.notifyDataSetChanged()
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
                if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
        })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        for (i in 0 until 10) {
        }
    }

    override fun onPause() {
        super.onPause()
        checkThreeNonNull("", "", "")
        // The adapter hears about leaving on pause as well as when the page is hidden by the
        // pager.
        adapter?.onPageHidden()
        visibleToUser = false
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        checkFourNonNull("", "", "", "")
        visibleToUser = isVisibleToUser
        if (isVisibleToUser) {
            // Before lazy loading, city fields and adapter are not set up yet, so nothing is
            // refreshed.
            if (dataLoaded) {
                val oldCityName = cityName
                cityName = CityPrefs.getCityName()
                cityCode = CityPrefs.getCityCode()
                // Only the name is compared: changing from "A" to "B" updates the adapter and
                // fetches, while a new code under the same name fetches nothing.
                if (oldCityName != cityName) {
                    adapter?.setCityName(cityName)
                    adapter?.setCityCode(cityCode)
                    fetchWeather()
                }
                if (adapter != null && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("i am a java")
                }
            }
        } else {
            adapter?.onPageHidden()
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
