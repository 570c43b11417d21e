/*
 * Lists consecutive days starting at startDate, one TextView row per day with the date and
 * weekday, the lunar day and the yi text. showDays rebuilds the list whenever startDate or
 * dayCount changes. The picker, opened from tv_pick_date and bounded to 1901 through 2099,
 * replaces startDate and redraws with the current dayCount. MemberStateObserver watches membership
 * state for the lifetime of the view. Dismissing the tip is stored under this screen's own key and
 * applied on the next onViewCreated.
 */
package com.obraren.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.obraren.calendar.view.TimePickerBuilder
import com.obraren.calendar.view.TimePickerView
import com.obraren.calendar.viewmodel.CalendarDetailViewModel
import com.obraren.weather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CalendarHideClickListener3
import unnamed.LunarDate
import unnamed.MemberStateObserver
import unnamed.MembershipManager
import unnamed.OftenWeatherClickListener
import unnamed.OftenWeatherHideClickListener
import unnamed.PreferenceStore
import unnamed.WeatherCalendarViewBinder

/**
 * 黄历（近几日）：从所选日期起逐日的农历与宜忌，先列5天，“查看更多”列10天；非会员看到开通提示
 */
class CalendarFragmentOftenWeather : Fragment() {
    /**
     * Sets how many rows showDays draws, both on view creation and after a pick; it starts at 5.
     */
    @JvmField
    var dayCount = 5
    @JvmField
    var displayMode = 0
    @JvmField
    var timePickerView: TimePickerView? = null
    @JvmField
    var moreLayout: View? = null
    @JvmField
    var tipView: View? = null
    @JvmField
    var hideableView: View? = null
    @JvmField
    var nonMemberView: View? = null
    @JvmField
    var nonMemberContainer: View? = null

    /**
     * Holds the first listed day, which is also where the picker opens.
     */
    private var startDate: Date = Date()
    private var viewModel: CalendarDetailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_calendar_often_weather, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = CalendarDetailViewModel(requireContext().applicationContext)
        moreLayout = view.findViewById(R.id.ll_more)
        tipView = view.findViewById(R.id.ll_tip)
        hideableView = view.findViewById(R.id.ll_hideable)
        nonMemberView = view.findViewById(R.id.tv_non_member)
        nonMemberContainer = view.findViewById(R.id.fl_non_member)
        view.findViewById<View>(R.id.tv_more).setOnClickListener(OftenWeatherClickListener(this))
        view.findViewById<View>(R.id.tv_tip_close).setOnClickListener(OftenWeatherHideClickListener(this))
        view.findViewById<View>(R.id.tv_hideable_close).setOnClickListener(CalendarHideClickListener3(this))
        view.findViewById<View>(R.id.tv_pick_date).setOnClickListener { showPicker() }
        displayMode = PreferenceStore.getInt(KEY_TIP_MODE, 0)
        // The tip is hidden only when the stored mode is 11.
        if (displayMode == 11) tipView?.visibility = View.GONE
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and start again
        // with a new view.
        MembershipManager.getMemberLiveData().observe(viewLifecycleOwner, MemberStateObserver(this))
        showDays(dayCount)
    }

    private fun showPicker() {
        val start = Calendar.getInstance().apply { set(1901, 0, 1) }
        val end = Calendar.getInstance().apply { set(2099, 11, 31) }
        // The callback below has its own date parameter, which shadows this Calendar, so inside it
        // date is the picked Date.
        val date = Calendar.getInstance().apply { time = startDate }
        timePickerView = TimePickerBuilder(activity) { date, _ ->
            startDate = date
            showDays(dayCount)
        }.setDate(date).setRangDate(start, end)
            .setLayoutRes(R.layout.layout_timepick, WeatherCalendarViewBinder(this))
            .setDecorView(requireActivity().window.decorView.findViewById(android.R.id.content))
            .setOutSideCancelable(false).build()
        timePickerView?.show()
    }

    /** 关闭提示后不再显示 */
    fun setMode(mode: Int) {
        PreferenceStore.putInt(KEY_TIP_MODE, mode)
    }

    fun showDays(count: Int) {
        // Returns without drawing when there is no view or no ll_days container.
        val list = view?.findViewById<LinearLayout>(R.id.ll_days) ?: return
        view?.findViewById<TextView>(R.id.tv_title_date)?.text = SimpleDateFormat("yyyy年M月d日", Locale.CHINA).format(startDate)
        // Clearing first makes each call replace the rows rather than add to them. For example,
        // showing five rows and then ten leaves ten.
        list.removeAllViews()
        val day = Calendar.getInstance().apply { time = startDate }
        // A count of zero or less draws no rows. With 5, the rows cover startDate and the four
        // days after it, and Calendar.add carries across month and year ends.
        repeat(count) {
            val row = TextView(context)
            // setPadding takes pixels, so the 8 is not scaled by screen density.
            row.setPadding(0, 8, 0, 8)
            row.text = getString(R.string.cal_day_row, SimpleDateFormat("M月d日 EEEE", Locale.CHINA).format(day.time),
                LunarDate(day.time).dayText(), viewModel?.getYi(day.time))
            list.addView(row)
            day.add(Calendar.DATE, 1)
        }
    }

    companion object {
        /**
         * This key differs from CalendarFragment's tip key, so dismissing the tip on one screen
         * leaves the other screen's tip as it was.
         */
        private const val KEY_TIP_MODE = "calendar_often_tip_mode"

        /**
         * Returns the most recent picker, or null before showPicker first runs.
         */
        @JvmStatic
        fun prepareDialog(fragment: CalendarFragmentOftenWeather): TimePickerView? = fragment.timePickerView
    }
}
