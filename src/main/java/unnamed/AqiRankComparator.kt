/*
 * Orders AQI rank entries by their aqi value, with the direction read from the activity's current
 * sort setting on every comparison.
 */
package unnamed

import android.os.Build
import com.obraren.weather.fragment.activity.WeatherRankActivity
import com.obraren.weather.model.bean.AqiRankBean
import java.util.Comparator

class AqiRankComparator(val activity: WeatherRankActivity) : Comparator<Any?> {
    override fun compare(o1: Any?, o2: Any?): Int {
        val rankBean1 = o1 as AqiRankBean
        val rankBean2 = o2 as AqiRankBean
        // Subtraction yields the sign directly: comparing aqi 80 with 50 gives -30 when
        // descending, so 80 sorts first, and 30 otherwise.
        val aqiRankCompState = if (WeatherRankActivity.isDescendingOrder(activity)) {
            rankBean2.aqi - rankBean1.aqi
        } else {
            rankBean1.aqi - rankBean2.aqi
        }

        if (System.currentTimeMillis() < 1 shl 26) {
            System.out.println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
        return aqiRankCompState
    }
}
