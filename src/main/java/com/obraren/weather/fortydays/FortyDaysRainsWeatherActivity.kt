/*
 * Shows a city's 40-day outlook. onCreate reads the city from the intent extras, falling back to
 * the saved city, and sets up the trend, rains and calendar holders. It then starts two requests.
 * The forecast goes through AppCityWeatherViewModelV2 and reaches showForecast via LiveData; the
 * trend report goes through ApiClient straight into the trend holder. showForecast counts rain
 * days, finds the temperature range and hands the data to the calendar and rains holders.
 */
package com.obraren.weather.fortydays

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.weather.R
import com.obraren.weather.fortydays.holder.Weather40DayMainEntranceHolder
import com.obraren.weather.fragment.holder.FifteenDaysRainsHolder
import com.obraren.weather.fragment.holder.Weather15DayTrendTorecastHolder
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.ApiClient
import unnamed.CityPrefs
import unnamed.WeatherTrendCallback
import weather.Weather40DayCalendarHolderSummer

/**
 * 40日天气：未来40天的降雨天数与气温区间、最高温趋势、日历与逐日预报
 */
class FortyDaysRainsWeatherActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_CITY_CODE = "cityCode"
        const val EXTRA_CITY_NAME = "cityName"

        /**
         * Null arguments are stored as null extras, which getStringExtra returns as null, so
         * onCreate falls back to CityPrefs.
         */
        @JvmStatic
        fun start(context: Context, cityCode: String?, cityName: String?) {
            context.startActivity(Intent(context, FortyDaysRainsWeatherActivity::class.java)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_CITY_NAME, cityName))
        }
    }

    var cityCode: String = ""
    var cityName: String = ""
    lateinit var trendHolder: Weather15DayTrendTorecastHolder
    lateinit var rainsHolder: FifteenDaysRainsHolder
    lateinit var calendarHolder: Weather40DayCalendarHolderSummer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.forty_days_rains_weather_activity)
        cityCode = intent.getStringExtra(EXTRA_CITY_CODE) ?: CityPrefs.getCityCode()
        cityName = intent.getStringExtra(EXTRA_CITY_NAME) ?: CityPrefs.getCityName()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.forecast_40day_page_title, cityName)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // A placeholder until showForecast replaces it with the count or the failure text.
        findViewById<TextView>(R.id.tv_40day_rain_days).setText(R.string.home_40day_loading)

        trendHolder = Weather15DayTrendTorecastHolder(findViewById(R.id.trend_holder))
        rainsHolder = FifteenDaysRainsHolder(findViewById(R.id.rains_holder))
        val container = findViewById<FrameLayout>(R.id.calendar_container)
        // The holder creates its own view, which only becomes visible once it is added to
        // calendar_container below.
        calendarHolder = Weather40DayCalendarHolderSummer(this, cityCode, cityName, supportFragmentManager, container)
        container.addView(calendarHolder.itemView)

        val viewModel = ViewModelProvider(this).get(AppCityWeatherViewModelV2::class.java)
        // The observer is tied to this activity's lifecycle, so results stop arriving once the
        // activity is destroyed.
        viewModel.forecastLiveData.observe(this) { showForecast(it) }
        viewModel.loadForecast(cityCode, from = 40)
        ApiClient.getInstance().requestFortyDayReport(cityCode, WeatherTrendCallback(trendHolder))
    }

    fun showForecast(data: WForecast40DayWeathersBean?) {
        val days = data?.weatherSubResponseList
        val rainDaysText = findViewById<TextView>(R.id.tv_40day_rain_days)
        if (days.isNullOrEmpty()) {
            rainDaysText.setText(R.string.home_40day_failed)
            return
        }
        // A day counts once whether rain falls by day, by night or both. For example, 40 days with
        // 12 matching pass 40 and 12 to the rain-days string.
        val rainDays = days.count {
            Weather40DayMainEntranceHolder.isRain(it.dayWeatherType) || Weather40DayMainEntranceHolder.isRain(it.nightWeatherType)
        }
        rainDaysText.text = getString(R.string.home_40day_rain_days, days.size, rainDays)
        // Days without a temperature are skipped. If no day has one, both values are null and the
        // temperature text stays as it was.
        val max = days.mapNotNull { it.temperature?.max }.maxOrNull()
        val min = days.mapNotNull { it.temperature?.min }.minOrNull()
        if (max != null && min != null) {
            findViewById<TextView>(R.id.tv_40day_temperature).text = getString(R.string.home_40day_temperature, max, min)
        }
        calendarHolder.bindData(data, "")
        rainsHolder.bindData(data, cityName)
    }
}
