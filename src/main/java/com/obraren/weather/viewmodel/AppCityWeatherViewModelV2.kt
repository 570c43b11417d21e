/*
 * Caches three kinds of per-city weather data (page data, a 40-day forecast and a list of doubles)
 * in PreferenceStore as JSON, each with a separate timestamp key, and serves the cached copy while
 * it is fresh. Each load method reads the JSON and timestamp, compares the age with a cache window
 * and either returns the cached value or builds a network request. Successful responses write the
 * JSON and a new timestamp back. Page results go to pageLiveData, and forecast cache hits go to
 * forecastLiveData. Failed page loads are retried, and one analytics event per instance is
 * reported when mode is 0.
 */
package com.obraren.weather.viewmodel

import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.tools.bus.NullProtectedUnPeekLiveData
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.tools.bean.WPageDataBean
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.AnalyticsHelper
import unnamed.ApiClient
import unnamed.ApiClient2
import unnamed.AnimationHelper
import unnamed.AppGlobalState
import unnamed.CityStore
import unnamed.DoubleListRequest
import unnamed.ForecastRequest
import unnamed.PreferenceStore
import unnamed.SafeDecrypt
import unnamed.checkAndPutPairs
import unnamed.resolveFromKey
import unnamed.UrlBuilder
import unnamed.WeatherForecastCallback
import unnamed.WeatherSourceConfig

class AppCityWeatherViewModelV2 : ViewModel() {

    /**
     * Shared by all instances; every storage key is one of these prefixes with a city code or
     * composite key appended.
     */
    companion object {
        @JvmField
        val TAG = SafeDecrypt.decrypt("")

        // Preference 存储键
        @JvmField
        val KEY_PAGE_TIME = SafeDecrypt.decrypt("")
        @JvmField
        val KEY_PAGE_DATA = SafeDecrypt.decrypt("")
        @JvmField
        val KEY_FORECAST_TIME = SafeDecrypt.decrypt("")
        @JvmField
        val KEY_FORECAST_DATA = SafeDecrypt.decrypt("")
        @JvmField
        val KEY_LIST_TIME = SafeDecrypt.decrypt("")
        @JvmField
        val KEY_LIST_DATA = SafeDecrypt.decrypt("")

        /**
         * Mutable, and read through getDefaultCity, which is evaluated as loadPage's default
         * cityCode on every call, so a change applies to the next call.
         */
        @JvmField
        var defaultCity: String = SafeDecrypt.decrypt("")

        fun getDefaultCity(): String = defaultCity

        /**
         * 5 seconds in debug builds, otherwise 180,000 ms (3 minutes); used by both loadPage and
         * loadDoubleList.
         */
        @JvmField
        var pageCacheMillis = if (CityStore.isDebug()) 1000 * 5 else 1000 * 60 * 3
        /**
         * 5 seconds in debug builds, otherwise 1,800,000 ms (30 minutes); used only by
         * loadForecast.
         */
        @JvmField
        var forecastCacheMillis = if (CityStore.isDebug()) 1000 * 5 else 1000 * 60 * 30

        /**
         * Lives in the companion so the nested DoubleListCallback can use it; it writes the list
         * JSON, then stamps the time through the instance's private saveListTime.
         */
        private fun cacheDoubleList(v: AppCityWeatherViewModelV2, cityCode: String,
                                    list: List<Double>) {
            val listDataKey = KEY_LIST_DATA + cityCode
            PreferenceStore.putString(listDataKey, JSON.toJSONString(list))
            v.saveListTime(cityCode)
        }
    }

    /**
     * Kept private and exposed read-only as pageLiveData; loadPage posts to it on a cache hit, on
     * success and with null after the last failed retry.
     */
    private val pageMutable = NullProtectedUnPeekLiveData<WPageDataBean>(true)
    val pageLiveData: LiveData<WPageDataBean> = pageMutable

    /**
     * The argument is the composite key loadPage builds (source label plus city-code hash), not a
     * bare city code; an empty stored string yields null.
     */
    private fun loadPageData(cityCode: String): WPageDataBean? {
        val savedJson = PreferenceStore.getString(KEY_PAGE_DATA + cityCode)
        return if (savedJson.isNotEmpty()) JSON.parseObject(savedJson, WPageDataBean::class.java)
        else null
    }

    fun readPageTime(cityCode: String): Long {
        val pageTime = PreferenceStore.getLong(KEY_PAGE_TIME + cityCode)
        return pageTime
    }

    private fun savePageTime(cityCode: String) {
        PreferenceStore.putLong(KEY_PAGE_TIME + cityCode, System.currentTimeMillis())
    }

    /**
     * Public, unlike the page and list savers, so it can be called from outside the class;
     * loadForecast also calls it to reset a backwards clock.
     */
    fun saveForecastTime(cityCode: String) {
        PreferenceStore.putLong(KEY_FORECAST_TIME + cityCode, System.currentTimeMillis())
    }

    private fun saveListTime(cityCode: String) {
        PreferenceStore.putLong(KEY_LIST_TIME + cityCode, System.currentTimeMillis())
    }

    private val dateFormat = SimpleDateFormat(SafeDecrypt.decrypt(""), Locale.getDefault())

    /**
     * Left public, unlike pageMutable, so other code can post to it; forecastLiveData is the
     * read-only view of the same object.
     */
    val forecastMutable = NullProtectedUnPeekLiveData<WForecast40DayWeathersBean>(true)

    /**
     * Only the value 0 enables the one-time analytics report in loadPage; it starts at -1, so
     * nothing is reported until it is set.
     */
    var mode = -1
    val forecastLiveData: LiveData<WForecast40DayWeathersBean> = forecastMutable

    /**
     * The forecast cache is keyed by the bare cityCode. On a cache hit, only forecastMutable is
     * posted and callback is not invoked here; callback is passed to WeatherForecastCallback
     * together with this view model.
     */
    fun loadForecast(cityCode: String, forceRefresh: Boolean = false,
                     callback: ((WForecast40DayWeathersBean?) -> Unit)? = null, from: Int) {
        val saved = PreferenceStore.getString(KEY_FORECAST_DATA + cityCode)
        val forecast: WForecast40DayWeathersBean? =
            if (saved.isNotEmpty()) JSON.parseObject(saved, WForecast40DayWeathersBean::class.java)
        else null

        if (forecast != null) {
            val savedTime = PreferenceStore.getLong(KEY_FORECAST_TIME + cityCode)
            var gap = System.currentTimeMillis() - savedTime
            // A negative gap means the clock moved back; the gap becomes current epoch millis, far
            // past the window, so a connected device refetches, and the stored time is reset to
            // now.
            if (gap < 0) {
                // 本地时间被篡改，回退
                gap = System.currentTimeMillis()
                saveForecastTime(cityCode)
            }
            // Offline with a cache, the cached value is always served. Example: saved 20 minutes
            // ago and not forced, 1,200,000 < 1,800,000, so the cache is posted.
            val refresh =
                NetworkUtils.isConnected() && (gap >= forecastCacheMillis || forceRefresh)

            if (!refresh) {
                SafeDecrypt.decrypt("")
                SafeDecrypt.decrypt("")
                dateFormat.format(savedTime)
                forecastMutable.postValue(forecast)
                return
            }
        }
        // 条件满足，进行加载
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        val request = ForecastRequest(
            ApiClient.getInstance(),
            WeatherForecastCallback(callback, this, cityCode)
        )
        // Indices 0 and 1 are read, so splitKey must return at least two elements.
        val first = ApiClient2.getInstance().splitKey(cityCode)
        // from is appended to the decoded path string, so different callers hit different URLs.
        val builder = AnimationHelper.createRequest(UrlBuilder.build(SafeDecrypt.decrypt("") + from))
        builder.put(SafeDecrypt.decrypt(""), cityCode)
        builder.put(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""))
        builder.put(SafeDecrypt.decrypt(""), first[0])
        builder.put(SafeDecrypt.decrypt(""), first[1])
        builder.send(request)
    }

    // 事件只上报一次的标记
    var locationFallback = false
    /**
     * Cached under sourceLabel plus cityCode.hashCode(), so each label has its own slot. Example:
     * "abc" hashes to 96354, giving the key KEY_PAGE_DATA + sourceLabel + "96354".
     */
    fun loadPage(sourceLabel: String, forceRefresh: Boolean = false,
                 callback: ((WPageDataBean?) -> Unit)? = null,
                 recycleNumber: Int = 1, cityCode: String = getDefaultCity()) {
        val loadPageData = loadPageData("$sourceLabel${cityCode.hashCode()}")
        if (loadPageData != null) {
            val pageTime = readPageTime("$sourceLabel${cityCode.hashCode()}")
            var diff = System.currentTimeMillis() - pageTime
            if (diff < 0) {
                diff = System.currentTimeMillis()
                savePageTime("$sourceLabel${cityCode.hashCode()}")
            }
            // && binds tighter than ||, so offline the cache is always used. Online, it is used
            // only if fresh and not forced, for example when diff is 120,000 < 180,000.
            if (!NetworkUtils.isConnected() || diff < pageCacheMillis && !forceRefresh) {
                SafeDecrypt.decrypt("")
                SafeDecrypt.decrypt("")
                dateFormat.format(pageTime)
                // The callback runs before the value is posted.
                callback?.invoke(loadPageData)
                pageMutable.postValue(loadPageData)
                return
            }
        }
        // 符合条件，发起请求
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")

        ApiClient.getInstance().requestPage(sourceLabel, cityCode, object : IResponse<Any> {
            override fun onFailure(code: String, msg: String) {
                checkAndPutPairs("", code, "", msg)
                // Each retry re-enters loadPage with the count lowered by one and rechecks the
                // cache first. The default of 1 allows two requests in total, and zero or negative
                // means no retry.
                if (recycleNumber > 0) {
                    SafeDecrypt.decrypt("")
                    SafeDecrypt.decrypt("") + recycleNumber
                    loadPage(sourceLabel,
                             forceRefresh,
                             callback,
                             recycleNumber - 1,
                             cityCode)
                } else {

                    // Reported once, when mode is 0. Location counts as enabled if either provider
                    // is, and the failure code is the last property.
                    if (!locationFallback && (mode == 0)) {
                        val eventName = SafeDecrypt.decrypt("")
                        val locationManager = Utils.getApp()
                            .getSystemService(SafeDecrypt.decrypt("")) as LocationManager
                        val locationEnabled =
                            locationManager.isProviderEnabled(SafeDecrypt.decrypt("")) or
                                    locationManager.isProviderEnabled(SafeDecrypt.decrypt(""))
                        AnalyticsHelper.trackEventWithProperties(
                            eventName,
                            *arrayOf(SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    AppGlobalState.launchLabel,
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(if (locationEnabled) "" else ""),
                                    SafeDecrypt.decrypt(""),
                                    code)
                        )
                        locationFallback = true
                    }
                    // After the final failure, both callback and LiveData receive null.
                    callback?.invoke(null)
                    pageMutable.postValue(null)
                }
            }

            override fun onSuccess(data: Any?) {
                // Any non-null data of another type throws ClassCastException here.
                val bean = data as WPageDataBean?
                if (!locationFallback && (mode == 0)) {
                    val eventName = SafeDecrypt.decrypt("")
                    val locationManager = Utils.getApp()
                        .getSystemService(SafeDecrypt.decrypt("")) as LocationManager
                    val locationEnabled =
                        locationManager.isProviderEnabled(SafeDecrypt.decrypt("")) or
                                locationManager.isProviderEnabled(SafeDecrypt.decrypt(""))
                    if (bean != null) {
                        AnalyticsHelper.trackEventWithProperties(
                            eventName,
                            *arrayOf(SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    AppGlobalState.launchLabel,
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(if (locationEnabled) "" else ""))
                        )
                    } else {
                        AnalyticsHelper.trackEventWithProperties(
                            eventName,
                            *arrayOf(SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    AppGlobalState.launchLabel,
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt(if (locationEnabled) "" else ""),
                                    SafeDecrypt.decrypt(""),
                                    SafeDecrypt.decrypt("")))
                    }
                    locationFallback = true
                }

                // Only a non-null bean is cached. The key matches the one loadPage built for the
                // read, since string concatenation and the template give the same text.
                if (bean != null) {
                    SafeDecrypt.decrypt("")
                    SafeDecrypt.decrypt("")
                    SafeDecrypt.decrypt("")
                    PreferenceStore.putString(
                        KEY_PAGE_DATA + sourceLabel + cityCode.hashCode(),
                        JSON.toJSONString(bean))
                    savePageTime(sourceLabel + cityCode.hashCode())
                }
                // Null is still delivered to the callback and posted.
                callback?.invoke(bean)
                pageMutable.postValue(bean)
            }
        })
    }

    /**
     * Uses pageCacheMillis, not the forecast window. A cache hit only invokes the callback; no
     * LiveData is involved. The cache rules match loadForecast, including the backwards-clock
     * reset.
     */
    fun loadDoubleList(cityCode: String, forceRefresh: Boolean,
                       callback: ((List<Double>?) -> Unit)?) {
        val json = PreferenceStore.getString(KEY_LIST_DATA + cityCode)
        val cache: List<Double>? =
            if (json.isNotEmpty()) JSON.parseArray(json, Double::class.java)
        else null

        if (cache != null) {
            val savedTime = PreferenceStore.getLong(KEY_LIST_TIME + cityCode)
            var gap = System.currentTimeMillis() - savedTime
            if (gap < 0) {
                gap = System.currentTimeMillis()
                saveListTime(cityCode)
            }
            val refresh =
                NetworkUtils.isConnected() && (gap >= pageCacheMillis || forceRefresh)

            if (!refresh) {
                callback?.invoke(cache)
                return
            }
        }
        // 一切 OK → 发送请求
        val request = DoubleListRequest(
            ApiClient.getInstance(),
            DoubleListCallback(callback = callback, viewModel = this, cityCode = cityCode)
        )
        // Indices 0 and 1 are read, so defaultKeys must return at least two elements.
        val first = ApiClient2.getInstance().defaultKeys()
        val builder = resolveFromKey("")
        builder.put(SafeDecrypt.decrypt(""), WeatherSourceConfig.provider)
        builder.put(SafeDecrypt.decrypt(""), cityCode)
        builder.put(SafeDecrypt.decrypt(""), first[0])
        builder.put(SafeDecrypt.decrypt(""), first[1])
        builder.send(request)
    }

    /**
     * A nested, not inner, class, so it holds the view model explicitly in order to reach
     * cacheDoubleList and, through it, saveListTime.
     */
    class DoubleListCallback(private val callback: ((List<Double>?) -> Unit)?,
                             private val viewModel: AppCityWeatherViewModelV2,
                             private val cityCode: String) : IResponse<Any> {

        /**
         * Records code and msg through checkAndPutPairs and delivers null; there is no retry and
         * the cache is left unchanged.
         */
        override fun onFailure(code: String, msg: String) {
            checkAndPutPairs(
                "zG7VrptCsBiKnW+1lRlgXQ==", code,
                "EErdMks1xhY8QFT6lDu11w==", msg
                                         )
            callback?.invoke(null)
        }

        override fun onSuccess(data: Any?) {
            // Unchecked cast; a null list is not cached but is still passed to the callback.
            val rawList = data as List<Double>?
            if (rawList != null) {
                cacheDoubleList(viewModel, cityCode, rawList)
            }
            callback?.invoke(rawList)
        }
    }
}
