/*
 * Stores the chosen city and resolves the current city's code and name. saveCity writes both
 * values to PreferenceStore and also to the SharedPreferences file named by WeatherPrefKeys. Both
 * getters read WeatherFragment's static currentCityIndex and cityList and use the same precedence:
 * at index 0 a cached LocationCache entry wins, then the cityList entry at the selected index,
 * then the value stored by saveCity. WeatherFragment's fields must therefore be set before the
 * getters can return the live selection.
 */
package unnamed

import android.content.Context
import android.os.Build
import com.blankj.utilcode.util.Utils
import com.obraren.weather.fragment.WeatherFragment

object CityPrefs {
    /**
     * The PreferenceStore keys that saveCity writes to and that the fallback branches read back.
     */
    private val KEY_CITY_NAME = SafeDecrypt.decrypt("")
    private val KEY_CITY_CODE = SafeDecrypt.decrypt("")

    fun saveCity(name: String, code: String) {
        PreferenceStore.put(KEY_CITY_NAME, name)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        PreferenceStore.put(KEY_CITY_CODE, code)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        // Mirror the code and name into the shared weather preferences. apply() updates memory at
        // once and writes to disk in the background.
        Utils.getApp().getSharedPreferences(WeatherPrefKeys.SP_NAME, Context.MODE_PRIVATE)
            .edit().putString(WeatherPrefKeys.SP_KEY_CITY_CODE, code).apply()
        for (i in 0..<10) {
        }
        Utils.getApp().getSharedPreferences(WeatherPrefKeys.SP_NAME, Context.MODE_PRIVATE)
            .edit().putString(WeatherPrefKeys.SP_KEY_CITY_NAME, name).apply()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * If index 0 has no cached location, control falls through to the list. For example, index 0
     * with a three-entry cityList returns the first entry's citycode, and the stored code is read
     * only when the list is null or the index is at or past its size.
     */
    fun getCityCode(): String {
        // Get selected city from WeatherFragment
        val selectedIndex = WeatherFragment.currentCityIndex
        val cityList = WeatherFragment.cityList

        // Use cached location for index 0, otherwise the selected city
        val cachedLocation = if (selectedIndex == 0) LocationCache.getCachedLocation() else null
        val cityCode: String

        if (selectedIndex == 0 && cachedLocation != null) {
            cityCode = cachedLocation.getAdCode()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        } else if (cityList != null && selectedIndex < cityList.size) {
            // Use selected city
            cityCode = cityList.get(selectedIndex).getCitycode()
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        } else {
            // Fall back to the stored city code
            cityCode = PreferenceStore.get(KEY_CITY_CODE, "")
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return cityCode
    }

    /**
     * Uses the same precedence as getCityCode. For a cached location the name is the district and
     * the POI name joined by one space, so district Xuhui and POI Park give "Xuhui Park".
     */
    fun getCityName(): String {
        // Get selected city from WeatherFragment
        val selectedIndex = WeatherFragment.currentCityIndex
        val cityList = WeatherFragment.cityList

        // Use cached location for index 0, otherwise the selected city
        val cachedLocation = if (selectedIndex == 0) LocationCache.getCachedLocation() else null
        val cityName: String

        if (selectedIndex == 0 && cachedLocation != null) {
            val district = cachedLocation.getDistrict()
            val poiName = cachedLocation.getPoiName()
            cityName = district + " " + poiName
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        } else if (cityList != null && selectedIndex < cityList.size) {
            // Use selected city name
            cityName = cityList.get(selectedIndex).getNamecn()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        } else {
            // Fall back to the stored city name
            cityName = PreferenceStore.get(KEY_CITY_NAME, "")
            for (i in 0..<10) {
            }
        }

        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return cityName
    }
}
