/*
 * Receives the weather ranking response and pushes it into the WeatherRankActivity that created
 * it: the list is sorted, copied into the activity's list, handed to the adapter if one exists,
 * and then the activity is notified.
 */
package unnamed

import com.obraren.tool.network.response.IResponse
import com.obraren.weather.fragment.activity.WeatherRankActivity
import com.obraren.weather.fragment.adapter.WeatherRankAdapter
import com.obraren.weather.model.bean.WeatherRankBean
import java.util.Collections

/**
 * 天气排行请求回调
 */
class WeatherRankCallback : IResponse<Any> {
    constructor(activity: WeatherRankActivity) {
        this.activity = activity
    }

    /**
     * A null list returns early and keeps the current data; sorting happens in place on the
     * received list before it replaces the activity's contents.
     */
    fun updateRankList(rankBeans: ArrayList<WeatherRankBean?>?) {
        if (rankBeans == null) {
            return
        }

        Collections.sort(rankBeans, WeatherRankComparator(activity))

        activity.weatherList.clear()
        activity.weatherList.addAll(rankBeans)
        val adapter: WeatherRankAdapter? = activity.rankAdapter
        adapter?.setWeatherData(activity.weatherList)
        activity.onRankListUpdated()
    }

    @JvmField
    val activity: WeatherRankActivity

    override fun onSuccess(data: Any) {
        updateRankList(data as ArrayList<WeatherRankBean?>?)
    }

    override fun onFailure(code: String?, msg: String?) {
    }
}
