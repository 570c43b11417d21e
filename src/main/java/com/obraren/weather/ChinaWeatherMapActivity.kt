/*
 * Draws a text marker for each city on a FrameLayout, placed by scaling longitude and latitude
 * within fixed bounds. showMarkers rebuilds every marker whenever the layer or the weather data
 * changes. The layer is read from and stored through the ViewModel, and weather arrives on its
 * LiveData after fetchWeather.
 */
package com.obraren.weather

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.obraren.weather.model.bean.CountryWeatherBean
import com.obraren.weather.viewmodel.ChinaWeatherMapViewModel
import unnamed.CityPrefs
import unnamed.MemberObserver
import unnamed.MembershipManager

/**
 * 全国天气地图：各城市按经纬度落在地图上，可切换天气、气温、预警三层；非会员看到广告位
 */
class ChinaWeatherMapActivity : AppCompatActivity() {

    companion object {
        /** 天气层 */
        const val defaultPage = 1
        const val EXTRA_CITY_CODE = "cityCode"

        // 地图覆盖的经纬度范围
        const val WEST = 73.0
        const val EAST = 135.0
        const val NORTH = 54.0
        const val SOUTH = 18.0
    }

    lateinit var viewModel: ChinaWeatherMapViewModel
    /**
     * Layers are 1 weather, 2 temperature and 3 warnings, one more than the tab's position in the
     * layers array. Any other stored value gets the weather label in markerText but selects no
     * tab.
     */
    var layer = defaultPage
    var weather: CountryWeatherBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.china_weather_map_activity)
        viewModel = ViewModelProvider(this).get(ChinaWeatherMapViewModel::class.java)
        viewModel.cityName = CityPrefs.getCityName()
        layer = viewModel.getStoredValue()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        val layers = intArrayOf(R.id.tv_layer_weather, R.id.tv_layer_temperature, R.id.tv_layer_warning)
        for (i in layers.indices) {
            findViewById<TextView>(layers[i]).setOnClickListener {
                layer = i + 1
                viewModel.storeValue(layer)
                showMarkers()
            }
        }
        MembershipManager.getMemberLiveData().observe(this, MemberObserver(this))
        viewModel.weatherLiveData.observe(this) {
            weather = it
            showMarkers()
        }
        // A city code in the intent extra overrides the saved city; without the extra, CityPrefs
        // is used.
        viewModel.fetchWeather(intent.getStringExtra(EXTRA_CITY_CODE) ?: CityPrefs.getCityCode())
    }

    /** 会员不看广告 */
    fun refreshMemberState() {
        val member = MembershipManager.getMemberInfo().isMember
        findViewById<View>(R.id.fl_ad).visibility = if (member) View.GONE else View.VISIBLE
    }

    fun markerText(city: CountryWeatherBean.CityWeather): String {
        return when (layer) {
            2 -> "${city.cityName} ${city.temperature}°"
            // Each warning becomes its built name plus 预警. A null or empty list, or an all-blank
            // join, shows map_no_warning instead.
            3 -> city.cityName + " " + (city.warnings?.joinToString(" ") { viewModel.buildWarningName(it) + "预警" }
                ?.takeIf { it.isNotBlank() } ?: getString(R.string.map_no_warning))
            else -> "${city.cityName} ${city.weatherDesc}"
        }
    }

    fun showMarkers() {
        val layers = intArrayOf(R.id.tv_layer_weather, R.id.tv_layer_temperature, R.id.tv_layer_warning)
        for (i in layers.indices) {
            findViewById<TextView>(layers[i]).isSelected = layer == i + 1
        }
        val map = findViewById<FrameLayout>(R.id.fl_map)
        // Old markers are cleared first, so if no data has arrived yet the map stays empty.
        map.removeAllViews()
        val cities = weather?.cityWeatherList ?: return
        // Before layout the map measures 0, so the screen width is used, with three quarters of it
        // as the height.
        val width = map.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val height = map.height.takeIf { it > 0 } ?: width * 3 / 4
        for (city in cities) {
            val marker = TextView(this)
            marker.text = markerText(city)
            marker.textSize = 12f
            marker.setTextColor(0xFF212121.toInt())
            marker.setBackgroundResource(R.drawable.map_marker_background)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START or Gravity.TOP)
            // Example with width 1000: longitude 104 gives (104-73)/62*1000*0.8 = 400 px. The 0.8
            // puts the east edge at 800 px, and cities outside the bounds get negative or larger
            // margins.
            params.leftMargin = ((city.longitude - WEST) / (EAST - WEST) * width * 0.8).toInt()
            // Latitude is flipped because screen y grows downward: with height 750, latitude 36
            // gives (54-36)/36*750*0.9 = 337 px.
            params.topMargin = ((NORTH - city.latitude) / (NORTH - SOUTH) * height * 0.9).toInt()
            map.addView(marker, params)
        }
    }
}
