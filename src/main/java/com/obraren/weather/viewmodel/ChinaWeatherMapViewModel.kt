/*
 * Holds weather-map state for one city. fetchWeather sends a request carrying the city code and
 * posts any non-null CountryWeatherBean result to weatherLiveData. A separate integer setting is
 * read and written under one preference key.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.model.bean.CountryWeatherBean
import unnamed.ApiClient2
import unnamed.PreferenceStore
import unnamed.SafeDecrypt
import unnamed.appendCheckedText
import unnamed.newRequest
import unnamed.WeatherIconMapper

class ChinaWeatherMapViewModel : ViewModel() {
    var cityName = ""
    var weatherLiveData: MutableLiveData<CountryWeatherBean> = MutableLiveData()

    private val prefKey: String = SafeDecrypt.decrypt("")

    /**
     * Returns 1 while nothing has been stored under the key.
     */
    fun getStoredValue(): Int = PreferenceStore.getInt(prefKey, 1)

    fun storeValue(value: Int) {
        PreferenceStore.putInt(prefKey, value)
    }

    fun fetchWeather(cityCode: String) {
        ApiClient2.getInstance()
        val callback = object : IResponse<Any> {
            override fun onFailure(code: String?, msg: String?) {
            }

            override fun onSuccess(result: Any?) {
                // A null result or any failure leaves weatherLiveData unchanged; postValue lets
                // this callback deliver from a background thread.
                val bean = result as CountryWeatherBean?
                if (bean != null) {
                    weatherLiveData.postValue(bean)
                }
            }
        }

        val req = newRequest("")
        req.put(SafeDecrypt.decrypt(""), cityCode)
        req.put(SafeDecrypt.decrypt(""), 1)
        req.put(SafeDecrypt.decrypt(""), true)

        req.execute(callback)
    }

    fun buildWarningName(code: String): String {
        // Only 4-character codes pass, so an empty code or one of any other length yields an empty
        // string; otherwise the key is the warning type followed by the warning level, both read
        // from the same code.
        if (code.isEmpty() || code.length != 4) {
            return ""
        }

        val key = StringBuilder()
        key.append(WeatherIconMapper.getWarningType(code))
        key.append(WeatherIconMapper.getWarningLevel(code))
        return appendCheckedText("", key)
    }
}
