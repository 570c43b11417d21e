package unnamed

import com.obraren.weather.fragment.activity.WeatherRankActivity
import com.obraren.weather.model.bean.WeatherRankBean
import java.util.Comparator

/**
 * 高温/低温排行: by the day's high (type 1) or low (type 2) temperature, in the page's order
 */
class WeatherRankComparator(val activity: WeatherRankActivity) : Comparator<WeatherRankBean?> {
    override fun compare(o1: WeatherRankBean?, o2: WeatherRankBean?): Int {
        val t1 = if (activity.rankType == 2) o1!!.low else o1!!.high
        val t2 = if (activity.rankType == 2) o2!!.low else o2!!.high
        return if (WeatherRankActivity.isDescendingOrder(activity)) t2 - t1 else t1 - t2
    }
}
