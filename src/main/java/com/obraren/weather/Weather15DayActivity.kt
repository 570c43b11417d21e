/*
 * Fetches the city's page data through ApiClient, using the city code from the intent or else from
 * CityPrefs, and hands the result, or null on failure, to showDays. showDays builds one ViewPager2
 * page per entry of forecast15DayWeathers; each page is a Weather15DayFragmentStyle1Item2 given
 * only its position. TabLayoutMediator titles the tabs with a TabTitleStrategy over the same data.
 * pageData keeps the successful response on the activity.
 */
package com.obraren.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obraren.tool.network.response.IResponse
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item2
import com.obraren.weather.model.bean.WeatherPageDataBean
import unnamed.ApiClient
import unnamed.CityPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import unnamed.TabTitleStrategy

/**
 * 15日天气详情：城市的15天（自昨天起），每天一页（当天天气、空气质量、天气指数、生活指数），打开所要的一天（默认今天）
 */
class Weather15DayActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_CITY_CODE = "cityCode"
        const val EXTRA_CITY_NAME = "cityName"
        const val EXTRA_DATE = "date"

        @JvmStatic
        fun start(context: Context, cityCode: String?, cityName: String?, date: String?) {
            context.startActivity(Intent(context, Weather15DayActivity::class.java)
                .putExtra(EXTRA_CITY_CODE, cityCode)
                .putExtra(EXTRA_CITY_NAME, cityName)
                .putExtra(EXTRA_DATE, date))
        }
    }

    var cityCode: String = ""
    var cityName: String = ""
    var pageData: WeatherPageDataBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weather_15day_activity)
        cityCode = intent.getStringExtra(EXTRA_CITY_CODE) ?: CityPrefs.getCityCode()
        cityName = intent.getStringExtra(EXTRA_CITY_NAME) ?: CityPrefs.getCityName()
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.forecast_15day_title)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        // Success and failure both end in showDays, so the empty message covers a network failure
        // as well as an empty list.
        ApiClient.getInstance().getWeatherPageData(cityCode, 2, object : IResponse<WeatherPageDataBean?> {
            override fun onSuccess(data: WeatherPageDataBean?) {
                showDays(data)
            }

            override fun onFailure(code: String?, msg: String?) {
                showDays(null)
            }
        })
    }

    fun showDays(data: WeatherPageDataBean?) {
        val days = data?.forecast15DayWeathers
        // isFinishing is checked because the answer can arrive after the user has left. A null
        // body, a null list and an empty list all show the failure text instead of pages.
        if (isFinishing || days.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_empty).apply {
                visibility = View.VISIBLE
                setText(R.string.forecast_15day_failed)
            }
            return
        }
        pageData = data
        // The server's city name replaces the intent or preference value only when it is
        // non-empty.
        if (!data.cityName.isNullOrEmpty()) {
            cityName = data.cityName
        }
        findViewById<TextView>(R.id.tv_title).text = "$cityName ${getString(R.string.forecast_15day_title)}"
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // The page count follows days.size and createFragment passes only the position, so
            // page p stands for entry p of forecast15DayWeathers.
            override fun getItemCount(): Int = days.size

            override fun createFragment(position: Int): Fragment = Weather15DayFragmentStyle1Item2.newInstance(position)
        }
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabLayout), viewPager, TabTitleStrategy(data)).attach()
        // Dates are compared as exact strings, so the extra has to use the same yyyy-MM-dd pattern
        // as the list entries.
        val date = intent.getStringExtra(EXTRA_DATE) ?: SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        val index = days.indexOfFirst { it.date == date }
        // The test is index > 0, not >= 0. A match at 0 is already the current page, and -1 (no
        // match) leaves the pager on the first entry. The jump happens without animation.
        if (index > 0) {
            viewPager.setCurrentItem(index, false)
        }
    }
}
