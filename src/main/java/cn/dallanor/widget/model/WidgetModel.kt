/*
 * Works out which city a widget should show, loads that city's weather page, and maps weather
 * condition text to widget drawables. Each load goes through resolveCity first. That step yields
 * the given city, a freshly located one, or the first stored city, and only then asks the view
 * model for a page. Every successful page replaces a single-entry cache keyed by page type plus
 * city code, and only loadRealtime reads that cache back. All timestamps and the cache live in
 * this singleton, so they are shared by every caller in the process.
 */
package cn.dallanor.widget.model

import android.content.Context

import cn.dallanor.widget.R

import com.obraren.database.bean.CityInfo
import com.obraren.location.bean.LocationModel
import com.obraren.tools.bean.WPageDataBean
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2

import kotlin.jvm.JvmStatic

import unnamed.CityDeleteManager
import unnamed.CityStore
import unnamed.LocationCache
import unnamed.LocationListener
import unnamed.LocationManager2
import unnamed.SafeDecrypt

object WidgetModel {
    
    /**
     * Set only when a location request succeeds, so a failed attempt does not delay the next one.
     */
    private var lastLocateTime = 0L
    /**
     * 30 seconds in debug builds, otherwise 30 × 60 × 1000 = 1,800,000 ms between location
     * requests.
     */
    private val locateIntervalMs = if (CityStore.isDebug()) 30 * 1000 else 30 * 60 * 1000
    
    /**
     * Written whenever any loader stores a page, so it dates the page held in cachedWeather.
     */
    private var lastFetchTime: Long = 0
    private var cachedWeather: WPageDataBean? = null
    // the page type and city of the cached page
    private var cachedKey: String? = null
    /**
     * A cached page counts as fresh for 30 seconds in debug builds, otherwise for 15 × 60 × 1000 =
     * 900,000 ms.
     */
    private val refreshIntervalMs = if (CityStore.isDebug()) 30 * 1000 else 15 * 60 * 1000
    
    private var currentCity: CityInfo? = null
    
    private val viewModel: AppCityWeatherViewModelV2 = AppCityWeatherViewModelV2()

    /**
     * The synchronized lock covers only the synchronous part: the location and city-list callbacks
     * may fire after it is released.
     */
    @JvmStatic
    @Synchronized
    fun resolveCity(context: Context, city: CityInfo?, callback: (CityInfo) -> Unit) {
        // A caller-supplied city bypasses both location and the stored list.
        if (city != null) {
            callback(city)
            return
        }
        
        // Locate again only with permission, a known location and an outdated last fix
        val cachedLocation = LocationCache.getCachedLocation()
        // A location request also needs a previously cached location, so with no cached fix the
        // stored city list is always used.
        val needLocate = com.blankj.utilcode.util.PermissionUtils.isGranted(SafeDecrypt.decrypt(""))
            && cachedLocation != null
            && (System.currentTimeMillis() - lastLocateTime) > locateIntervalMs
        
        if (needLocate) {
            try {
                val locationManager = LocationManager2.getInstance(context)
                locationManager.requestLocation(object : LocationListener {
                    // The city is built from the fix's fields, and any of them stays null when the
                    // model is null.
                    override fun onSuccess(model: LocationModel?) {
                        lastLocateTime = System.currentTimeMillis()
                        val locatedCity = CityInfo().apply {
                            cityCode = model?.adCode
                            setName__cn(model?.poiName)
                            province = model?.province
                            setDistrict_cn(model?.district)
                        }
                        callback(locatedCity)
                    }

                    // Failure, and any exception while starting the request, both fall back to the
                    // stored city list.
                    override fun onFailure(errorMsg: String?) {
                        queryCities(context, callback)
                    }

                    override fun onStart() {
                    }
                })
            } catch (e: Exception) {
                queryCities(context, callback)
            }
        } else {
            queryCities(context, callback)
        }
    }

    /**
     * The callback receives the first stored city, and is not called at all when the list is empty
     * or the query fails.
     */
    fun queryCities(context: Context, callback: (CityInfo) -> Unit) {
        CityDeleteManager.getInstance(context).queryCities(CityCallback(callback))
    }

    /**
     * Always fetches, without checking the cache, yet still overwrites the cache, so a later
     * loadRealtime with the same page type and city can reuse the result.
     */
    fun loadWeather(context: Context, city: CityInfo?, configType: String, success: (WPageDataBean, CityInfo) -> Unit) {
        resolveCity(context, city) { resolvedCity ->
            currentCity = resolvedCity
            viewModel.loadPage(configType, false, { bean ->
                bean?.let {
                    lastFetchTime = System.currentTimeMillis()
                    cachedWeather = it
                    // The key is the page type followed directly by the city code, with no
                    // separator.
                    cachedKey = configType + resolvedCity.cityCode
                    success(it, resolvedCity)
                }
            }, 1, resolvedCity.cityCode)
        }
    }

    fun loadRealtime(context: Context, city: CityInfo?, success: (WPageDataBean, CityInfo) -> Unit) {
        resolveCity(context, city) { resolvedCity ->
            currentCity = resolvedCity
            
            val configType = SafeDecrypt.decrypt("")
            // Reuse the cached page of this type and city while it is still fresh
            cachedWeather?.let {
                // Example: a page fetched at t=0 and requested again at t=600,000 ms for the same
                // key is served from cache, but one requested at t=960,000 ms is fetched again.
                if (cachedKey == configType + resolvedCity.cityCode && System.currentTimeMillis() - lastFetchTime < refreshIntervalMs) {
                    success(it, resolvedCity)
                    // Leaves only the resolveCity lambda, so no network load follows a cache hit.
                    return@resolveCity
                }
            }
            
            viewModel.loadPage(configType, false, { bean ->
                bean?.let {
                    lastFetchTime = System.currentTimeMillis()
                    cachedWeather = it
                    cachedKey = configType + resolvedCity.cityCode
                    success(it, resolvedCity)
                }
            }, 1, resolvedCity.cityCode)
        }
    }

    /**
     * The when checks its branches in order and the first matching label wins. Only clear and
     * partly cloudy have night variants, and any unmatched text shows the cloudy icon.
     */
    fun getWeatherDrawable(weather: String, night: Boolean): Int {
        return when (weather) {
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> if (night) R.drawable.w_1x1_clear_night else R.drawable.w_1x1_clear_day
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> if (night) R.drawable.w_1x1_partly_cloudy_night else R.drawable.w_1x1_partly_cloudy_day
            SafeDecrypt.decrypt("") -> R.drawable.w_1x1_cloudy
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.w_1x1_fog
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.w_1x1_rain
            SafeDecrypt.decrypt("") -> R.drawable.w_1x1_rain_snow
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.w_1x1_snow
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.w_1x1_sand
            SafeDecrypt.decrypt("") -> R.drawable.w_1x1_hail
            SafeDecrypt.decrypt("") -> R.drawable.w_1x1_thunder
            SafeDecrypt.decrypt("") -> R.drawable.w_1x1_wind
            SafeDecrypt.decrypt("") -> R.drawable.w_1x1_thunder_rain
            else -> R.drawable.w_1x1_cloudy
        }
    }

    /**
     * Uses the same branching as getWeatherDrawable, but with no night variants and with rain
     * split by intensity. Unmatched text gets the unknown pin.
     */
    fun getPinDrawable(weather: String): Int {
        return when (weather) {
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_clear
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_partly_cloudy
            SafeDecrypt.decrypt("") -> R.drawable.widget_pin_cloudy
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_fog
            SafeDecrypt.decrypt("") -> R.drawable.widget_pin_light_rain
            SafeDecrypt.decrypt("") -> R.drawable.widget_pin_moderate_rain
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_heavy_rain
            SafeDecrypt.decrypt("") -> R.drawable.widget_pin_rain_with_snow
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_snow
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_sand
            SafeDecrypt.decrypt("") -> R.drawable.widget_pin_hail
            SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") -> R.drawable.widget_pin_thunder
            SafeDecrypt.decrypt("") -> R.drawable.widget_pin_wind
            else -> R.drawable.widget_pin_unkonw
        }
    }

    /**
     * Adapts the list callback to a single city by passing on the first element. A failure is
     * ignored, so the waiting loader never completes.
     */
    private class CityCallback(private val callback: (CityInfo) -> Unit) : CityDeleteManager.CityListCallback {
        override fun onSuccess(cityList: List<CityInfo>?) {
            if (!cityList.isNullOrEmpty()) {
                callback(cityList[0])
            }
        }

        override fun onFailed(s: String?) {
        }
    }

    /**
     * A function object that does what the loadWeather lambda does: it records the city, always
     * fetches the page, and refreshes the shared cache on a non-null result.
     */
    private class Realtime24HourCallback(private val success: (WPageDataBean, CityInfo) -> Unit) : (CityInfo) -> Unit {
        override fun invoke(city: CityInfo) {
            currentCity = city
            val configType = SafeDecrypt.decrypt("")
            viewModel.loadPage(configType, false, { bean ->
                bean?.let {
                    lastFetchTime = System.currentTimeMillis()
                    cachedWeather = it
                    cachedKey = configType + city.cityCode
                    success(it, city)
                }
            }, 1, city.cityCode)
        }
    }
}
