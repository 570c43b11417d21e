/*
 * The screen's day comes from the EXTRA_DATE long, or from now when the extra is missing. showDate
 * is the one place that stores that day and redraws every label from it. The picker, bounded to
 * 1901 through 2099, feeds its chosen Date back into showDate. The companion's static helpers hand
 * the picker, the confirm button and the typeface to other classes, such as the listener classes
 * built with this activity.
 */
package com.obraren.calendar

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.obraren.calendar.view.TimePickerBuilder
import com.obraren.calendar.view.TimePickerView
import com.obraren.calendar.viewmodel.CalendarDetailViewModel
import com.obraren.weather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.BackClickListener
import unnamed.CalendarDateChangeListener
import unnamed.CalendarViewModeClickListener
import unnamed.LunarDate

/**
 * 黄历详情：某一天的公历、农历、节气与宜忌；日期选择器可在公历和农历之间切换
 */
class CalendarDetailActivity : AppCompatActivity() {
    /**
     * A new picker is built on each showPicker call and stays null before the first one, so the
     * companion helpers must allow for null.
     */
    private var timePickerView: TimePickerView? = null
    private var date: Date = Date()
    /**
     * Holds the confirm button from the picker layout so setDateAvailable can disable it. It stays
     * null until a picker has been built.
     */
    private var confirmView: View? = null
    /**
     * Always Typeface.DEFAULT_BOLD; it is read only through getTypeface.
     */
    private val typeface: Typeface = Typeface.DEFAULT_BOLD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calendar_detail)
        // Reads epoch milliseconds from the caller and falls back to the current time when the
        // extra is missing.
        date = Date(intent.getLongExtra(EXTRA_DATE, System.currentTimeMillis()))
        findViewById<View>(R.id.back_button).setOnClickListener(BackClickListener(this))
        findViewById<View>(R.id.tv_pick_date).setOnClickListener { showPicker() }
        showDate(date)
    }

    private fun showDate(date: Date) {
        // The day is stored first, so the next showPicker opens on it through setDate.
        this.date = date
        val lunar = LunarDate(date)
        // Locale.CHINA makes EEEE print the weekday in Chinese.
        findViewById<TextView>(R.id.tv_detail_date).text = SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(date)
        findViewById<TextView>(R.id.tv_detail_lunar).text = lunar.yearGanzhi() + " " + lunar.dayText()
        // termOf receives a Calendar copy of the day and returns null on days that are not a solar
        // term, which leaves the label empty.
        findViewById<TextView>(R.id.tv_detail_term).text = CalendarMonthAdapter.termOf(Calendar.getInstance().apply { time = date }) ?: ""
        val viewModel = CalendarDetailViewModel(applicationContext)
        findViewById<TextView>(R.id.tv_yi).text = getString(R.string.cal_yi, viewModel.getYi(date))
        findViewById<TextView>(R.id.tv_ji).text = getString(R.string.cal_ji, viewModel.getJi(date))
    }

    private fun showPicker() {
        // Calendar months count from zero, so (1901, 0, 1) is 1 January 1901 and (2099, 11, 31) is
        // 31 December 2099. The time of day stays the current one.
        val start = Calendar.getInstance().apply { set(1901, 0, 1) }
        val end = Calendar.getInstance().apply { set(2099, 11, 31) }
        // The confirm callback ignores its second argument and routes the picked Date through
        // showDate.
        timePickerView = TimePickerBuilder(this) { picked, _ -> showDate(picked) }
            .setTimeSelectChangeListener(CalendarDateChangeListener(this))
            .setDate(Calendar.getInstance().apply { time = date }).setRangDate(start, end)
            .setLayoutRes(R.layout.layout_timepick) { view ->
                val tvSolar = view.findViewById<TextView>(R.id.tv_solor)
                val tvLunar = view.findViewById<TextView>(R.id.tv_lunar)
                // The picker opens in solar mode, with the left half drawn solid and the right
                // half outlined.
                tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_solid_ff3a9bf6)
                tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_stoke_ff3a9bf6)
                // Switching back to solar is handled by CalendarViewModeClickListener, which
                // receives both labels to restyle.
                tvSolar.setOnClickListener(CalendarViewModeClickListener(this, tvSolar, tvLunar))
                // Mirrors the solar state: it swaps which half is solid, recolours both labels and
                // switches the picker to lunar mode.
                tvLunar.setOnClickListener {
                    tvSolar.setBackgroundResource(R.drawable.corner_100_left_half_stoke_ff3a9bf6)
                    tvLunar.setBackgroundResource(R.drawable.corner_100_right_half_solid_ff3a9bf6)
                    tvSolar.setTextColor(ContextCompat.getColor(this, R.color.blue_tone_text_color))
                    tvLunar.setTextColor(ContextCompat.getColor(this, android.R.color.white))
                    timePickerView?.setLunarCalendar(true)
                }
                confirmView = view.findViewById(R.id.tv_confirm)
                // Confirm calls returnData and then dismisses. Cancel below only dismisses and
                // never calls returnData.
                confirmView?.setOnClickListener {
                    timePickerView?.returnData()
                    timePickerView?.dismiss()
                }
                view.findViewById<View>(R.id.tv_cancel).setOnClickListener { timePickerView?.dismiss() }
            }
            .setDecorView(findViewById(R.id.fl_picker)).setOutSideCancelable(false).build()
        timePickerView?.show()
    }

    /**
     * These statics take the activity as an argument and expose its private picker, confirm button
     * and typeface to callers outside it.
     */
    companion object {
        const val EXTRA_DATE = "date"

        @JvmStatic
        fun getTypeface(activity: CalendarDetailActivity): Typeface = activity.typeface

        /** 所选日期超出可查范围时，确定按钮不可用 */
        @JvmStatic
        fun setDateAvailable(activity: CalendarDetailActivity?, available: Boolean) {
            // Nothing changes when the activity is null or no picker has been built yet. A
            // disabled confirm button is also dimmed to 40 percent opacity.
            activity?.confirmView?.isEnabled = available
            activity?.confirmView?.alpha = if (available) 1f else 0.4f
        }

        /**
         * Uses only the date and ignores activity. Locale.ROOT fixes the year at four digits and
         * pads the month and day to two.
         */
        @JvmStatic
        fun formatDate(activity: CalendarDetailActivity?, date: Date): String =
            SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date)

        @JvmStatic
        fun getTimePickerView(activity: CalendarDetailActivity): TimePickerView? = activity.timePickerView

        /**
         * Returns false when no picker exists yet, because a null isLunarCalendar does not equal
         * true.
         */
        @JvmStatic
        fun isLunarMode(activity: CalendarDetailActivity): Boolean = activity.timePickerView?.isLunarCalendar == true
    }
}
