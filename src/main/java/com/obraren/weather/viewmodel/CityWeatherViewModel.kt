/*
 * Obtains the device location on demand and stores it. The caller's callback runs on every early
 * exit and from both the success and failure handlers, so the caller can continue either way.
 * Locating is attempted only when notificationFrequency is 0, a permission is granted, at least
 * one of two providers is enabled and more than 15 seconds have passed since the last attempt.
 * lastLocateTime is the only state kept across calls. A successful result is handed to
 * citySearchModel, saved as JSON with a timestamp, and saved again through AppPrefs.
 */
package com.obraren.weather.viewmodel

import android.app.Application
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.obraren.location.bean.LocationModel
import unnamed.ApiClient
import unnamed.AnalyticsHelper
import unnamed.AppPrefs
import unnamed.LocationListener
import unnamed.LocationManager2
import unnamed.PreferenceStore
import unnamed.SafeDecrypt

/**
 * 城市天气ViewModel
 * 负责请求定位并保存定位结果
 */
class CityWeatherViewModel(application: Application) : ViewModel() {

    /** 上次发起定位的时间 */
    private var lastLocateTime: Long = 0

    /** 城市搜索ViewModel实例 */
    val citySearchModel = CitySearchViewModel()

    /**
     * 请求当前位置信息，结束后（无论是否定位）都会调用回调
     */
    fun requestLocation(notificationFrequency: Int, locationProcessor: () -> Unit) {
        // Any non-zero frequency skips locating entirely and only runs the callback in the else
        // branch.
        if (notificationFrequency == 0) {
            // 仅在权限授予时请求位置
            val permissions = arrayOf(SafeDecrypt.decrypt(""))
            if (!PermissionUtils.isGranted(*permissions)) {
                locationProcessor()
                return
            }

            val locationManager = Utils.getApp().getSystemService(SafeDecrypt.decrypt("")) as LocationManager
            val isGpsProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""))
            val isNetworkProviderEnabled = locationManager.isProviderEnabled(SafeDecrypt.decrypt(""))
            val isLocationEnabled = isGpsProviderEnabled || isNetworkProviderEnabled
            
            if (!isLocationEnabled) {
                locationProcessor()
                return
            }

            // 距上次定位不足15秒时不再重新定位
            if (System.currentTimeMillis() - lastLocateTime <= 15000) {
                locationProcessor()
                return
            }

            // The time is stamped before the request rather than on its result, so a failed or
            // still-running attempt also blocks retries for 15 seconds.
            lastLocateTime = System.currentTimeMillis()
            SafeDecrypt.decrypt("") + lastLocateTime

            val locationServiceManager = LocationManager2.getInstance(Utils.getApp())
            locationServiceManager.requestLocation(object : LocationListener {
                override fun onSuccess(location: LocationModel) {
                    citySearchModel.saveLocation(location)
                    SafeDecrypt.decrypt("")
                    SafeDecrypt.decrypt("")
                    System.currentTimeMillis()
                    lastLocateTime
                    SafeDecrypt.decrypt("")
                    AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")
                    )

                    // The location is stored as fastjson text alongside the time it was saved.
                    PreferenceStore.putString(SafeDecrypt.decrypt(""), JSON.toJSONString(location))
                    PreferenceStore.putLong(SafeDecrypt.decrypt(""), System.currentTimeMillis())

                    AppPrefs.saveLocation(Utils.getApp(), location)

                    // The check runs right after AppPrefs.saveLocation, so loadByAdCode runs only
                    // if hasSavedLocation still reports false, and it receives a null callback.
                    val hasSavedLocation = AppPrefs.hasSavedLocation(Utils.getApp())
                    if (!hasSavedLocation) {
                        val weatherDataManager = ApiClient.getInstance()
                        weatherDataManager.loadByAdCode(location.adCode, null)
                    }

                    locationProcessor()
                }

                // Failure only records an analytics event, and no stored location changes.
                override fun onFailure(adCode: String) {
                    SafeDecrypt.decrypt("")
                    SafeDecrypt.decrypt("")
                    System.currentTimeMillis()
                    this@CityWeatherViewModel.lastLocateTime
                    SafeDecrypt.decrypt("")
                    AnalyticsHelper.trackEventWithProperties(
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""),
                        SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("")
                    )

                    locationProcessor()
                }

                // Nothing happens when locating starts, because the callback waits for success or
                // failure.
                override fun onStart() {
                }
            })
        } else {
            locationProcessor()
        }
    }

    companion object {
        private val TAG = SafeDecrypt.decrypt("")
    }
}
