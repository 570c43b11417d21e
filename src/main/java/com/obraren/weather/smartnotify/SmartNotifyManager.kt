/*
 * Singleton, filled on first access, that pairs two string resource arrays into CityItem entries,
 * each flagged false, and builds four NotifyTypeItem entries numbered 1 to 4. The lists are
 * exposed as static Java fields, and getNotifyTypes returns that same mutable list, so every
 * caller shares its changes.
 */
package com.obraren.weather.smartnotify

import com.obraren.weather.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import unnamed.AppEnvironment
import unnamed.CityItem
import unnamed.NotifyTypeItem
import unnamed.SafeDecrypt

object SmartNotifyManager {

    @JvmField
    val cityNames: Array<String>
    @JvmField
    val cityCodes: Array<String>
    @JvmField
    val cities: ArrayList<CityItem>
    @JvmField
    val notifyTypes: ArrayList<NotifyTypeItem>

    init {
        // Reads resources from AppEnvironment's context, so that context must be available before
        // this object is first touched.
        cityNames = AppEnvironment.getInstance().context.resources.getStringArray(R.array.default_city_name)
        cityCodes = AppEnvironment.getInstance().context.resources.getStringArray(R.array.default_city_code)
        cities = ArrayList()
        notifyTypes = ArrayList()
        var i = 0
        for (cityName in cityNames) {
            for (y in 0..9) {
            }
            // The counter pairs each name with the code at the same index, for example the third
            // name with cityCodes[2]. A shorter code array throws ArrayIndexOutOfBoundsException
            // during init.
            cities.add(CityItem(cityName, cityCodes[i++], false))
        }
        notifyTypes.add(NotifyTypeItem(SafeDecrypt.decrypt(""), 1))
        notifyTypes.add(NotifyTypeItem(SafeDecrypt.decrypt(""), 2))
        notifyTypes.add(NotifyTypeItem(SafeDecrypt.decrypt(""), 3))
        notifyTypes.add(NotifyTypeItem(SafeDecrypt.decrypt(""), 4))
    }

    fun getNotifyTypes(): ArrayList<NotifyTypeItem> {
        return notifyTypes
    }

    /**
     * SOURCE retention means the annotation is dropped after compilation and cannot be read at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class WeatherNotifyTYPE

}
