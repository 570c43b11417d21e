/*
 * Shows an air-quality list in a RecyclerView for the city stored in CityPrefs. Each entry point
 * first refreshes the city name and code, then calls initView. Those entry points are the first
 * lazy load, onVisible, and setUserVisibleHint becoming true. initView builds a new adapter and
 * asks the view model for the page for the current cityCode. The callback saves the page in
 * pageData and hands it to the UI thread, where the adapter gets it only if the RecyclerView is
 * still present. onCreate must run first, because it sets the initialized flag and reads position
 * from the arguments.
 */
package com.obraren.weather

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.adapter.EnjoyWeatherAirQualityAdapter
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

import unnamed.ActivityPageHelper
import unnamed.AnalyticsHelper
import unnamed.CityPrefs
import unnamed.SafeDecrypt
import unnamed.ThreadHelper

@Route(path = "/weather/EnjoyWeatherAirQualityFragment")
class EnjoyWeatherAirQualityFragment : LayoutBaseFragment() {

    /**
     * Replaced on every initView call; being non-null is also one of the two conditions
     * setUserVisibleHint checks before reloading.
     */
    private var adapter: EnjoyWeatherAirQualityAdapter? = null
    private var pageData: WPageDataBean? = null
    /**
     * Set only in onCreate, so a visibility hint that arrives before the fragment is created does
     * not reload or read arguments.
     */
    private var initialized = false

    /**
     * Read from the fragment arguments and passed through to the adapter's setData.
     */
    private var position = 0
    private var cityName = ""
    private var cityCode = ""

    /**
     * Created directly with the fragment rather than obtained from a ViewModelProvider, so it
     * lives exactly as long as this instance.
     */
    private val weatherViewModel = AppCityWeatherViewModelV2()

    override fun getLayoutId() = R.layout.enjoyweather_air_quality_fragment

    fun initView() {
        val layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.content_recycler_view)!!.layoutManager = layoutManager
        // A new adapter is attached on each load, so rows from an earlier page disappear until the
        // new page is delivered.
        adapter = EnjoyWeatherAirQualityAdapter(SafeDecrypt.decrypt(""), requireContext())
        requireView().findViewById<RecyclerView>(R.id.content_recycler_view)!!.adapter = adapter
        // The result is stored, then moved to the UI thread before the adapter is touched.
        weatherViewModel.loadPage(SafeDecrypt.decrypt(""), false, {
            pageData = it
            ThreadHelper.runOnUiThread(Runnable {
                if (pageData != null) {
                    adapter?.run {
                        // The fragment's view may be gone by the time the load finishes, and then
                        // the page is kept in pageData but not shown.
                        if (view?.findViewById<RecyclerView>(R.id.content_recycler_view) != null) {

                            setData(
                                childFragmentManager,
                                this@EnjoyWeatherAirQualityFragment.pageData!!,
                                cityName,
                                cityCode,
                                position
                            )
                        }
                    }
                }
            })
        }, 1, cityCode)
    }

    /**
     * The first load uses the city read in onCreate, then reports the page as shown and sends an
     * analytics event.
     */
    override fun lazyFetchData() {
        initView()
        ActivityPageHelper.onPageShow(requireActivity(), SafeDecrypt.decrypt(""))
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialized = true
        cityName = CityPrefs.getCityName()
        cityCode = CityPrefs.getCityCode()
        // requireArguments throws if the fragment was created without an arguments bundle.
        position = requireArguments().getInt(SafeDecrypt.decrypt(""))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    // The main screen's pager shows a tab by resuming it (LayoutBaseFragment.onVisible), not through
    // setUserVisibleHint: the page is asked for again, for the city in view now
    override fun onVisible() {
        cityName = CityPrefs.getCityName()
        cityCode = CityPrefs.getCityCode()
        initView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (initialized && adapter != null) {
            if (isVisibleToUser) {
                cityName = CityPrefs.getCityName()
                cityCode = CityPrefs.getCityCode()
                position = requireArguments().getInt(SafeDecrypt.decrypt(""))
                initView()
                // Runs right after initView swaps in a fresh adapter, before the asynchronous page
                // has been set on it.
                adapter!!.notifyDataSetChanged()
            }

        }
    }
}
