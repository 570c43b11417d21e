/*
 * Builds the points for a 15-day air-quality trend view from page data and ignores any other
 * input. Each forecast day becomes one point with a weekday label ("今天", today, for the first), a
 * month/day subtitle and the day's average AQI.
 */
package holder

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.WeatherForecast15SummerweatherBinding
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import unnamed.WeatherTimeUtils
import view.AirQuality15TrendView

class AirQuality15ForecastHolder(
	context: Context,
	mCityCode: String,
	mCityName: String,
	fragmentManager: FragmentManager,
	parent: ViewGroup
) :
	BaseHolder(
		LayoutInflater.from(context)
			.inflate(R.layout.weather_forecast_15_summerweather, parent, false)
	) {

	val binding = WeatherForecast15SummerweatherBinding.bind(itemView)

	override fun bindData(baseData: Any?, activityEntrance: String) {
		if (baseData !is WPageDataBean) return
		val list = arrayListOf<AirQuality15TrendView.DataPoint>()
		baseData.forecast15DayWeathers.forecast15DayWeathers.forEachIndexed { index, it ->
			var title = if (index == 0) {
				"今天"
			} else {
				WeatherTimeUtils.dateToWeek(it.date)
			}
			// Splits the date on dashes and joins fields 1 and 2 with a slash; a date with fewer
			// than three fields throws here.
			var subTitle =
				it.date.split("-").toTypedArray()[1] + "/" + it.date.split("-").toTypedArray()[2]
			// Only the first point gets the true flag, matching its "今天" label.
			list.add(
				AirQuality15TrendView.DataPoint(
					title,
					subTitle,
					it.aqi.getAvgValue(),
					index == 0,
					Point()
				)
			)
		}
		binding.trendView.setDataList(list)
	}
}
