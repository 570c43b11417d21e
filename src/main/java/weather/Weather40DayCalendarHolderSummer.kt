/*
 * Binds a 40-day forecast into a calendar card: bindData pads the forecast back to a Monday,
 * splits the padded list into pages of 21 entries, and hands one fragment per non-empty page to a
 * ViewPager. A page-change listener keeps the arrow icons, the month header and the indicator dots
 * in step with the selected page, and the arrows move the pager using the position that listener
 * records. A detail panel filled by bindItemViews shows one day; it is first filled for today's
 * entry during bindData and later for any date delivered through CityTracker. The page lists sit
 * on the companion and are replaced on every bind, so the listener captures its own references to
 * them.
 */
package weather

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.noober.background.view.BLLinearLayout
import com.obraren.greatweather.R
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.tools.bean.WForecast40DayWeathersBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.adapter.MainSectionsPagerAdapter
import com.obraren.weather.fortydays.fragment.Weather40DayCalendarItemFragment
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Observable
import java.util.Observer
import unnamed.CityTracker
import unnamed.CurrentDateUtil
import unnamed.WeatherIconMapper
import unnamed.hide
import unnamed.isNight
import unnamed.show
import unnamed.toAqiText

class Weather40DayCalendarHolderSummer(
    context: Context,
    mCityCode: String,
    mCityName: String,
    fragmentManager: FragmentManager,
    parent: ViewGroup
) :
    BaseHolder(
        LayoutInflater.from(context)
            .inflate(R.layout.weather_40day_calendar_holder_layout_summer, parent, false)
    ) {

    companion object {
        /**
         * These lists live on the companion, so every holder instance shares them, and each bind
         * replaces them with new lists.
         */
        var dataList: ArrayList<W40SubResponseBean> = ArrayList()
        var firstWeekList: ArrayList<W40SubResponseBean> = ArrayList()
        var secondWeekList: ArrayList<W40SubResponseBean> = ArrayList()
        var thirdWeekList: ArrayList<W40SubResponseBean> = ArrayList()
    }

    /**
     * Pages handed to the pager adapter; cleared and refilled on each bind, holding one to three
     * fragments depending on how many page lists are non-empty.
     */
    val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned only inside bindData, so reading it before the first bind throws.
     */
    lateinit var mUpdatedFragmentAdapter: MainSectionsPagerAdapter
    /**
     * Remembered so the next bind can remove the listener it added before adding a new one,
     * keeping repeated binds from stacking listeners on the same pager.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null


    /**
     * Returns base minus days as yyyy-MM-dd, in the device's time zone.
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDaysBefore(base: Date, days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = base
        // Calendar is lenient here, so a negative or zero day rolls into the previous month: March
        // 2 minus 3 sets day -1, which resolves to February 27 in a non-leap year.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - days
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(calendar.time)
    }

    /**
     * Written only by onPageSelected and read by the two arrow click handlers to decide which page
     * to move to.
     */
    var currentPosition: Int = 0
    override fun bindData(data: Any?, activityEntrance: String) {
        super.bindData(data, activityEntrance)
        // Any other payload leaves the views as they were.
        if (data !is WForecast40DayWeathersBean) {
            return
        }

        val weathersListBean = data.weatherSubResponseList

        // 获取40天天气列表集合
        dataList = ArrayList()
        firstWeekList = ArrayList()
        secondWeekList = ArrayList()
        thirdWeekList = ArrayList()

        // The forecast list must be non-empty, since its first date drives both the padding and
        // the month header.
        val dataTime: String = weathersListBean[0].date
        val locale = Locale.getDefault()
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", locale)
        val days = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

        //星期几
        var weekDay: String? = null
        val cal = Calendar.getInstance()
        try {
            // If parsing fails, cal keeps the current time, so the padding then follows today's
            // weekday instead of the first forecast date.
            cal.time = dateFormat.parse(dataTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes days
        // directly; a Thursday gives 5, index 4.
        var dayIndex = cal[Calendar.DAY_OF_WEEK] - 1
        if (dayIndex < 0) {
            dayIndex = 0
        }
        weekDay = days[dayIndex] // 获取星期几信息

        // Placeholders pad the first week back to Monday, so Tuesday adds 1, Wednesday 2 and so
        // on, up to Sunday adding 6, while Monday adds none. Their dates count back from the
        // first forecast date.
        if (weekDay.equals("星期二")) {
            val dataFirst = W40SubResponseBean()
            dataFirst.date = formatDaysBefore(cal.time, 1)
            dataFirst.isNOData = true
            dataList.add(dataFirst)
        } else if (weekDay.equals("星期三")) {
            for (i in 0..1) {
                val dataFirst = W40SubResponseBean()
                // The offset counts down, so placeholders are added oldest first; for Wednesday it
                // adds the dates 2 days and then 1 day before, keeping the list in date order.
                dataFirst.date = formatDaysBefore(cal.time, 2 - i)
                dataFirst.isNOData = true
                dataList.add(dataFirst)
            }
        } else if (weekDay.equals("星期四")) {
            for (i in 0..2) {
                val dataFirst = W40SubResponseBean()
                dataFirst.date = formatDaysBefore(cal.time, 3 - i)
                dataFirst.isNOData = true
                dataList.add(dataFirst)
            }
        } else if (weekDay.equals("星期五")) {
            for (i in 0..3) {
                val dataFirst = W40SubResponseBean()
                dataFirst.date = formatDaysBefore(cal.time, 4 - i)
                dataFirst.isNOData = true
                dataList.add(dataFirst)
            }
        } else if (weekDay.equals("星期六")) {
            for (i in 0..4) {
                val dataFirst = W40SubResponseBean()
                dataFirst.date = formatDaysBefore(cal.time, 5 - i)
                dataFirst.isNOData = true
                dataList.add(dataFirst)
            }
        } else if (weekDay.equals("星期日")) {
            for (i in 0..5) {
                val dataFirst = W40SubResponseBean()
                dataFirst.date = formatDaysBefore(cal.time, 6 - i)
                dataFirst.isNOData = true
                dataList.add(dataFirst)
            }
        }

        // Forecast entries follow the placeholders, so index 0 of dataList always falls on a
        // Monday.
        dataList.addAll(weathersListBean)


        // Each entry goes through markToday, which flags today's entry and fills the detail panel
        // with it as a side effect.
        for (i in dataList.indices) {
            val weathersBean: W40SubResponseBean =
                markToday(dataList[i], i)
            dataList[i] = weathersBean
            // Entries are split by index into pages of 21: a Thursday start adds 3 placeholders,
            // so 43 entries give pages of 21, 21 and 1; a Monday start with 40 days gives 21 and
            // 19 and leaves the third list empty.
            when {
                i < 21 -> {
                    firstWeekList.add(dataList[i])
                }
                i < 42 -> {
                    secondWeekList.add(dataList[i])
                }
                else -> {
                    thirdWeekList.add(dataList[i])
                }
            }
        }

        // Only non-empty lists get a fragment, so the pager has two pages when the third list is
        // empty.
        fragments.clear()
        if (firstWeekList.size > 0) {
            fragments.add(Weather40DayCalendarItemFragment.newInstance(firstWeekList))
        }
        if (secondWeekList.size > 0) {
            fragments.add(Weather40DayCalendarItemFragment.newInstance(secondWeekList))
        }
        if (thirdWeekList.size > 0) {
            fragments.add(Weather40DayCalendarItemFragment.newInstance(thirdWeekList))
        }

        // The holder's context must be an AppCompatActivity, otherwise this cast throws.
        val fragmentActivity = itemView.context as AppCompatActivity

        val fragmentManager = fragmentActivity.supportFragmentManager

        mUpdatedFragmentAdapter = MainSectionsPagerAdapter(fragmentManager)
        mUpdatedFragmentAdapter.setFragments(fragments)
        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).adapter =
            mUpdatedFragmentAdapter
        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 0
        // Dots are rebuilt for the new page count with the first selected; a single page shows no
        // dots.
        updateIndicator(fragments.size, 0)


        // iv_back1 steps one page back from the recorded position, and iv_back2 below steps one
        // page forward.
        itemView.findViewById<ImageView>(R.id.iv_back1).setOnClickListener {
            if (currentPosition == 1) {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 0
            } else if (currentPosition == 2) {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 1
            }
        }
        itemView.findViewById<ImageView>(R.id.iv_back2).setOnClickListener {
            if (currentPosition == 1) {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 2
            } else if (currentPosition == 0) {
                itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager).currentItem = 1
            }
        }

        // On API 24 and above the header shows the year and month of the first real forecast date,
        // not of any placeholder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            itemView.findViewById<TextView>(R.id.tv_date).text =
                SimpleDateFormat("yyyy年MM月")
                    .format(SimpleDateFormat("yyyy-MM-dd").parse(weathersListBean[0].date))

        // Local copies pin this bind's lists, so the listener keeps reading them even after a
        // later bind swaps the companion lists.
        val pageSecondWeekList = secondWeekList
        val pageThirdWeekList = thirdWeekList
        pageChangeListener?.let {
            itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager)
                .removeOnPageChangeListener(it)
        }
        itemView.findViewById<ViewPager>(R.id.fragment_container_viewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                @SuppressLint("SimpleDateFormat")
                override fun onPageSelected(position: Int) {
                    currentPosition = position

                    // On page 1, iv_back2 gets ic_40day_back02 when a third page exists and
                    // ic_40day_back2 when page 1 is the last; page 0 uses ic_40day_back for
                    // iv_back1.
                    if (position == 1) {
                        if (pageThirdWeekList.size > 0) {
                            itemView.findViewById<ImageView>(R.id.iv_back1)
                                .setImageResource(R.drawable.ic_40day_back0)
                            itemView.findViewById<ImageView>(R.id.iv_back2)
                                .setImageResource(R.drawable.ic_40day_back02)
                        } else {
                            itemView.findViewById<ImageView>(R.id.iv_back1)
                                .setImageResource(R.drawable.ic_40day_back0)
                            itemView.findViewById<ImageView>(R.id.iv_back2)
                                .setImageResource(R.drawable.ic_40day_back2)
                        }
                    } else if (position == 0) {
                        itemView.findViewById<ImageView>(R.id.iv_back1)
                            .setImageResource(R.drawable.ic_40day_back)
                        itemView.findViewById<ImageView>(R.id.iv_back2)
                            .setImageResource(R.drawable.ic_40day_back02)
                    } else {
                        itemView.findViewById<ImageView>(R.id.iv_back1)
                            .setImageResource(R.drawable.ic_40day_back0)
                        itemView.findViewById<ImageView>(R.id.iv_back2)
                            .setImageResource(R.drawable.ic_40day_back2)
                    }

                    // Pages 1 and 2 take their month from the first entry of their own list, which
                    // may be a placeholder only on page 0; page 0 reads weathersListBean[0], the
                    // first forecast date.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        if (position != 0 && position != 1) {
                            itemView.findViewById<TextView>(R.id.tv_date).text =
                                SimpleDateFormat("yyyy年MM月")
                                    .format(SimpleDateFormat("yyyy-MM-dd").parse(pageThirdWeekList[0].date))
                        } else if (position == 1) {
                            itemView.findViewById<TextView>(R.id.tv_date).text =
                                SimpleDateFormat("yyyy年MM月")
                                    .format(SimpleDateFormat("yyyy-MM-dd").parse(pageSecondWeekList[0].date))
                        } else {
                            itemView.findViewById<TextView>(R.id.tv_date).text =
                                SimpleDateFormat("yyyy年MM月")
                                    .format(
                                        SimpleDateFormat("yyyy-MM-dd")
                                            .parse(weathersListBean[position].date)
                                    )
                        }
                    }

                    if (position >= itemView.findViewById<LinearLayout>(R.id.ll_indicator).childCount) {
                        updateIndicator(position, position)
                    } else {
                        val childCount =
                            itemView.findViewById<LinearLayout>(R.id.ll_indicator).childCount
                        if (childCount <= 0) {
                            return
                        }
                        // With existing dots, they are recolored in place rather than rebuilt,
                        // giving the selected style only to the dot whose index equals position.
                        for (i in 0 until childCount) {
                            itemView.findViewById<LinearLayout>(R.id.ll_indicator).getChildAt(i)
                                .setBackgroundResource(
                                    if (i == position) R.drawable.corner_12_solid_ff90c7ff else R.drawable.corner_12_solid_4d90c7ff
                                )
                        }
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }.also { pageChangeListener = it })



        // Events under this key carry a date string; onChanged rebinds the detail panel for each
        // forecast entry with that date, and placeholders never match because only
        // weathersListBean is searched. The java.util.Observer update is left empty.
        CityTracker.observe(
            "WEATHER_40DAY_CALENDAR_ITEM_DATA",
            (itemView.context as AppCompatActivity),
            object : Observer, androidx.lifecycle.Observer<String> {
                override fun update(o: Observable?, arg: Any?) {
                }

                override fun onChanged(date: String) {
                    for (i in 0 until weathersListBean.size) {
                        if (weathersListBean[i].date.equals(date)) {
                            bindItemViews(weathersListBean[i])
                        }
                    }
                }
            })

    }

    /**
     * Fills the detail panel from one day and chooses whether the day or the night half supplies
     * the icon and description.
     */
    @SuppressLint("SetTextI18n")
    fun bindItemViews(dailyWeathers: W40SubResponseBean) {
        //白天天气
        val dayWeatherCustomDesc = dailyWeathers.dayWeatherCustomDesc
        //夜间天气
        val nightWeatherCustomDesc = dailyWeathers.nightWeatherCustomDesc
        var b = false
        var c = false
        // 是否含雨、雪（用到时才判断）
        val dayWet =
            { dayWeatherCustomDesc.contains("雨") || dayWeatherCustomDesc.contains("雪") }
        val nightWet =
            { nightWeatherCustomDesc.contains("雨") || nightWeatherCustomDesc.contains("雪") }

        // When isNight is false, night is shown only if the day is dry and the night has rain or
        // snow. Otherwise night is shown unless the day is wet and the night dry; e.g. day 雨,
        // night 晴 then shows the day.
        b = if (!dailyWeathers.sunriseTime.isNight(dailyWeathers.sunsetTime)) {
            !dayWet() && nightWet()
        } else {
            nightWet() || !dayWet()
        }

        // Both flags hold the same value, so the icon and the description always come from the
        // same half of the day.
        c = b
        // 确定展示白天还是夜间天气状况
        val weatherType = if (b) dailyWeathers.nightWeatherType else dailyWeathers.dayWeatherType
        val weatherDesc =
            if (c) dailyWeathers.nightWeatherCustomDesc else dailyWeathers.dayWeatherCustomDesc

        itemView.findViewById<ImageView>(R.id.iv_weather)
            .setImageResource(
                WeatherIconMapper.getWeatherIconRes(weatherType)

            )
        itemView.findViewById<TextView>(R.id.tv_skyConDesc).text = weatherDesc
        //最高温、最低温
        itemView.findViewById<TextView>(R.id.tv_tempMinAndMax).text =
            "${dailyWeathers.temperature?.max}"
        itemView.findViewById<TextView>(R.id.tv_temperature_min).text =
            "/${dailyWeathers.temperature?.min}" + '℃'
        itemView.findViewById<TextView>(R.id.tv_date2).text =
            SimpleDateFormat("yyyy年MM月dd日")
                .format(SimpleDateFormat("yyyy-MM-dd").parse(dailyWeathers.date))
        //降水概率
        itemView.findViewById<TextView>(R.id.tv_rainfallProbability).text =
            "${dailyWeathers.probability}" + "%"
        //紫外线
        itemView.findViewById<TextView>(R.id.tv_ultraviolet).text =
            dailyWeathers.ultraviolet?.desc
        //湿度
        itemView.findViewById<TextView>(R.id.tv_humidity).text =
            "${dailyWeathers.humidity?.avg}"
        //气压
        itemView.findViewById<TextView>(R.id.tv_airPressure).text =
            "${dailyWeathers.pressure?.avg}"
        //风力
        itemView.findViewById<TextView>(R.id.tv_windScale).text =
            "${dailyWeathers.windLevel?.avg}"
        //风向
        itemView.findViewById<TextView>(R.id.tv_Wind).text =
            dailyWeathers.windDirection
        //能见度
        if (dailyWeathers.visibility == null) {
            itemView.findViewById<TextView>(R.id.tv_visibility).text = ""
        } else {
            itemView.findViewById<TextView>(R.id.tv_visibility).text =
                "${dailyWeathers.visibility?.avg}" + "公里"
        }

        // 空气质量
        if (dailyWeathers.aqi != null) {
            itemView.findViewById<BLLinearLayout>(R.id.ll_air_quality).show()
            itemView.findViewById<TextView>(R.id.tv_air_aqi).text =
                dailyWeathers.aqi.avgValue.toAqiText()
            itemView.findViewById<ImageView>(R.id.iv_air_quality).setImageResource(
                WeatherIconMapper.getAqiIconRes(dailyWeathers.aqi.avgValue.toString(), true)
            )
        } else {
            itemView.findViewById<BLLinearLayout>(R.id.ll_air_quality).hide()
        }
    }


    /**
     * Flags the entry whose relative-day text is 今天 as selected and fills the detail panel with
     * it; it returns the same instance, mutated in place, so the caller's write back leaves the
     * list unchanged.
     */
    fun markToday(dailyWeathers: W40SubResponseBean, position: Int): W40SubResponseBean {
        // 日期对应的相对日描述，如“今天”
        val dateTime: String? = CurrentDateUtil.getRelativeDayText(dailyWeathers.date)
        val toDay = dateTime.equals("今天")


        if (toDay) {
            dailyWeathers.selected = true
            bindItemViews(dailyWeathers)
        }

        return dailyWeathers
    }

    /**
     * 更新指示器，index 对应的小圆点使用选中样式
     */
    fun updateIndicator(pagerSize: Int, index: Int) {

        // Clearing first lets each call replace the dots instead of appending to the previous set.
        itemView.findViewById<LinearLayout>(R.id.ll_indicator).removeAllViews()

        if (pagerSize <= 1) {
            return
        }
        val defaultPointWidth =
            itemView.context.resources.getDimensionPixelSize(R.dimen.cpt_5dp)

        val params = LinearLayout.LayoutParams(defaultPointWidth, defaultPointWidth)
        // The gap after each dot is 1.6 times its size; a dot size of 10 px gives a 16 px right
        // margin.
        params.rightMargin = (defaultPointWidth * 1.6).toInt()

        val context = itemView.context ?: return

        // One dot per page; the same params object is reused for every dot, so all share size and
        // margin.
        for (i in 0 until pagerSize) {
            val v = View(context)
            v.setBackgroundResource(
                if (i == index) R.drawable.corner_12_solid_ff90c7ff else R.drawable.corner_12_solid_4d90c7ff
            )
            itemView.findViewById<LinearLayout>(R.id.ll_indicator).addView(v, params)
        }
    }
}
