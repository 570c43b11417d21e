/*
 * Builds the points for an air-quality trend view from the page data's 24-hour forecast and
 * ignores any other input. Each hourly entry becomes one point with an hour label ("现在", now, for
 * the first) and the entry's AQI value.
 */
package holder

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.WeatherForecast48SummerweatherBinding
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import unnamed.WeatherTimeUtils
import view.AirQuality48TrendView

class AirQuality48ForecastHolder(
	context: Context,
	mCityCode: String,
	mCityName: String,
	fragmentManager: FragmentManager,
	parent: ViewGroup
) :
	BaseHolder(
		LayoutInflater.from(context)
			.inflate(R.layout.weather_forecast_48_summerweather, parent, false)
	) {

	val binding = WeatherForecast48SummerweatherBinding.bind(itemView)

	override fun bindData(baseData: Any?, activityEntrance: String) {
		if (baseData !is WPageDataBean) return
		val list = arrayListOf<AirQuality48TrendView.DataPoint>()
		baseData.forecast24HourWeather.forecast24HourWeathers.forEachIndexed { index, it ->
			var title = if (index == 0) {
				"现在"
			} else {
				WeatherTimeUtils.get24Hour(
					it.date
				)
			}
			// Only index 0 sets the flag, so just the current-hour point is marked; each point
			// starts with an empty Point.
			list.add(
				AirQuality48TrendView.DataPoint(
					title,
					it.getAqiValue(),
					index == 0,
					Point()
				)
			)
		}
		binding.trendView.setDataList(list)
	}
}
