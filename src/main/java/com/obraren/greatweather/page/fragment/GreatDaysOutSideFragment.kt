/*
 * Shows a screen of weather days for the city saved in CityPrefs. Each request goes through
 * ApiClient.requestWeatherData with argument 2 and a new WeatherCallback wrapping this fragment.
 * The first view creation sends one request, and the loaded flag stops a recreated view from
 * repeating it. Later requests come from onVisible, which rereads the city code, and from
 * setUserVisibleHint, which reuses the stored cityId. The back image's visibility follows
 * showBack, and it always gets a BackClickListener.
 */
package com.obraren.greatweather.page.fragment

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.R
import com.obraren.tools.fragment.LayoutBaseFragment

import unnamed.ApiClient
import unnamed.BackClickListener
import unnamed.CityManagerAction
import unnamed.CityPrefs
import unnamed.WeatherCallback

@Route(path = "/page/fragment/GreatDaysOutSideFragment")
class GreatDaysOutSideFragment : LayoutBaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set once the first request has gone out and never cleared, so it also allows the refreshes
     * in setUserVisibleHint from then on.
     */
    private var loaded = false
    /**
     * Filled from CityPrefs in onViewCreated and onVisible; setUserVisibleHint sends whatever
     * value was stored last, even if the saved city has since changed.
     */
    private var cityId: String? = null
    /**
     * Read in onViewCreated: false, the default, hides ivBack with GONE, so it takes no space.
     */
    private var showBack = false

    private var callback: Function0<CityManagerAction>? = null

    override fun getLayoutId(): Int {
        val layoutId = R.layout.fragment_great_15_outsize
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return layoutId
    }

    fun setCallback(callback: Function0<CityManagerAction>?) {
        this.callback = callback
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on the first view of this instance; after that, views built again skip the request.
        if (!loaded) {
            CityPrefs.getCityName()
            cityId = CityPrefs.getCityCode()
            ApiClient.getInstance().requestWeatherData(cityId, 2, WeatherCallback(this))
            loaded = true
        }
        // 返回按钮
        if (showBack) {
            // The view exists inside onViewCreated, so the !! calls fail only if the layout lacks
            // ivBack.
            this.view!!.findViewById<ImageView>(R.id.ivBack)!!.visibility = View.VISIBLE
        } else {
            this.view!!.findViewById<ImageView>(R.id.ivBack)!!.visibility = View.GONE
        }
        // The listener is attached whether or not the button is visible.
        this.view!!.findViewById<ImageView>(R.id.ivBack)!!.setOnClickListener(BackClickListener(this))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    // The main screen's pager shows a page by resuming it (LayoutBaseFragment.onVisible), not through
    // setUserVisibleHint: the days are asked for again, for the city in view now
    override fun onVisible() {
        cityId = CityPrefs.getCityCode()
        ApiClient.getInstance().requestWeatherData(cityId, 2, WeatherCallback(this))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before the first view has requested nothing is ignored, because
        // cityId is not yet read.
        if (isVisibleToUser && loaded) {
            ApiClient.getInstance().requestWeatherData(cityId, 2, WeatherCallback(this))
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }
}
