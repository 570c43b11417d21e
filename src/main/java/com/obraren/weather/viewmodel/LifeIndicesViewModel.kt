/*
 * Fetches life indices from weather/lifeIndex and turns each JSON item into a WLifeIndexBean with
 * an icon. Both public requests share one path and differ only in which map the results are keyed
 * into. The callback gets the full list, or null on failure.
 */
package com.obraren.weather.viewmodel

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONArray
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WLifeIndexBean
import com.obraren.weather.R
import unnamed.NetRequest
import unnamed.UrlBuilder

/**
 * 生活指数：按城市请求当日的各项指数，首页以穿衣指数为头条
 */
class LifeIndicesViewModel : ViewModel() {

    /**
     * Filled by requestLifeIndex and keyed by lifeType, except that type 1 is stored under
     * DRESSING.
     */
    private val lifeIndexMap = HashMap<Int, WLifeIndexBean>()

    val summerShowList = HashMap<Int, WLifeIndexBean>()

    fun getLifeIndexMap(): Map<Int, WLifeIndexBean> = lifeIndexMap

    fun requestLifeIndex(cityName: String, callback: (ArrayList<WLifeIndexBean>?) -> Unit) {
        request(cityName, lifeIndexMap, callback)
    }

    fun getSummerLifeIndicesShowList(id: String, callback: (ArrayList<WLifeIndexBean>?) -> Unit) {
        request(id, summerShowList, callback)
    }

    private fun request(city: String, map: HashMap<Int, WLifeIndexBean>, callback: (ArrayList<WLifeIndexBean>?) -> Unit) {
        // A non-empty, all-digit argument is sent as cityCode and anything else as cityName. For
        // example, 12345 goes as cityCode, while a name or an empty string goes as cityName.
        NetRequest.create(UrlBuilder.build("weather/lifeIndex"))
            .put(if (city.isNotEmpty() && city.all { it.isDigit() }) "cityCode" else "cityName", city)
            .execute(object : IResponse<Any?> {
                override fun onSuccess(data: Any?) {
                    val list = ArrayList<WLifeIndexBean>()
                    // The map is cleared only on success, so a failed request leaves the previous
                    // entries in place.
                    map.clear()
                    for (item in (data as? JSONArray).orEmpty()) {
                        val json = item as? com.alibaba.fastjson.JSONObject ?: continue
                        // An absent lifeType reads as 0, which gets the default icon and key 0.
                        val lifeType = json.getIntValue("lifeType")
                        val bean = WLifeIndexBean()
                        bean.indexType = json.getString("index")
                        bean.indexLevelDesc = json.getString("level")
                        bean.indexDesc = json.getString("value").orEmpty().ifEmpty { bean.indexType + bean.indexLevelDesc }
                        bean.iconResId = iconOf(lifeType)
                        list.add(bean)
                        // Items with the same key overwrite each other in the map, while the list
                        // keeps every one.
                        map[if (lifeType == TYPE_DRESSING) DRESSING else lifeType] = bean
                    }
                    callback(list)
                }

                override fun onFailure(code: String?, msg: String?) {
                    callback(null)
                }
            })
    }

    companion object {
        const val TYPE_DRESSING = 1
        const val DRESSING = 20

        fun iconOf(lifeType: Int): Int = when (lifeType) {
            1 -> R.drawable.g_life_dressing_warm
            2 -> R.drawable.g_life_cold_easy
            3 -> R.drawable.g_life_ic_uv
            4 -> R.drawable.g_life_car_suit
            5 -> R.drawable.g_life_comfort_comfort
            else -> R.drawable.life_comfort_normal
        }
    }
}
