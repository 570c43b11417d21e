/*
 * A seven-column month grid comes from CalendarMonthAdapter, and tapping a day calls selectDate.
 * selectDate redraws the title, the grid selection, the lunar text, yi, ji and the next solar
 * term. Listener classes receive the fragment and call its public methods. setMode and
 * updateDisplayMode only persist a choice, which onViewCreated reads back on a later visit to hide
 * the tip or the card. changeType switches the grid between the whole month and a single week.
 */
package com.obraren.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.obraren.calendar.view.TimePickerView
import com.obraren.calendar.viewmodel.CalendarDetailViewModel
import com.obraren.weather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import unnamed.CalendarHideClickListener
import unnamed.CalendarHideClickListener2
import unnamed.CollapseClickListener
import unnamed.HideOnClickListener
import unnamed.LunarDate
import unnamed.PreferenceStore
import unnamed.TimePickerClickListener

/**
 * 万年历：月历（可收起为一周）、所选日期的农历与宜忌、日期选择器（1901-2099）、下一个节气
 */
@Route(path = "/calendar/CalendarFragment")
class CalendarFragment : Fragment() {
    /**
     * Holds the tip mode read from PreferenceStore; a value of 5 hides the tip.
     */
    @JvmField
    var displayMode = 0
    @JvmField
    var currentType = 0
    @JvmField
    var timePickerView: TimePickerView? = null
    @JvmField
    var tipView: View? = null
    @JvmField
    var viewHideCard: View? = null
    @JvmField
    var typeLayout: View? = null
    @JvmField
    var dismissView: View? = null

    /**
     * Kept even while there is no view, so onViewCreated can draw a date chosen earlier.
     */
    private var selectedDate: Date = Date()
    /**
     * Tapping a day in the grid calls selectDate.
     */
    private val monthAdapter = CalendarMonthAdapter { selectDate(it) }
    private var viewModel: CalendarDetailViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_calendar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = CalendarDetailViewModel(requireContext().applicationContext)
        tipView = view.findViewById(R.id.ll_tip)
        viewHideCard = view.findViewById(R.id.ll_hide_card)
        typeLayout = view.findViewById(R.id.ll_type)
        dismissView = view.findViewById(R.id.ll_dismiss)
        val month = view.findViewById<RecyclerView>(R.id.rv_month)
        // Uses seven columns, one per weekday.
        month.layoutManager = GridLayoutManager(context, 7)
        month.adapter = monthAdapter
        view.findViewById<View>(R.id.tv_pick_date).setOnClickListener(TimePickerClickListener(this))
        view.findViewById<View>(R.id.tv_tip_close).setOnClickListener(CalendarHideClickListener(this))
        view.findViewById<View>(R.id.tv_hide_card).setOnClickListener(CalendarHideClickListener2(this))
        view.findViewById<View>(R.id.tv_collapse).setOnClickListener(CollapseClickListener(this))
        view.findViewById<View>(R.id.tv_dismiss).setOnClickListener(HideOnClickListener(this))
        // Nothing here reacts live. The tip is hidden only when the stored mode is 5, and the card
        // only when the stored card mode is 2.
        displayMode = PreferenceStore.getInt(KEY_TIP_MODE, 0)
        if (displayMode == 5) tipView?.visibility = View.GONE
        if (PreferenceStore.getInt(KEY_CARD_MODE, 0) == 2) viewHideCard?.visibility = View.GONE
        // Draws the stored date, which is today unless selectDate ran before the view existed.
        selectDate(selectedDate)
    }

    /** 关闭提示后不再显示 */
    fun setMode(mode: Int) {
        PreferenceStore.putInt(KEY_TIP_MODE, mode)
    }

    /** 关闭节气卡片后不再显示 */
    fun updateDisplayMode(mode: Int) {
        PreferenceStore.putInt(KEY_CARD_MODE, mode)
    }

    /** 9：月历收起为所选日期那一周 */
    fun changeType(type: Int) {
        // Any type other than 9, including 0, shows the whole month.
        monthAdapter.weekOnly = type == 9
    }

    fun selectDate(date: Date) {
        selectedDate = date
        // Without a view the date is still stored at 783, but nothing is drawn.
        val root = view ?: return
        showTitle(date)
        monthAdapter.setSelected(date)
        val lunar = LunarDate(date)
        root.findViewById<TextView>(R.id.tv_lunar_date).text = lunar.yearGanzhi() + " " + lunar.dayText()
        root.findViewById<TextView>(R.id.tv_yi).text = getString(R.string.cal_yi, viewModel?.getYi(date))
        root.findViewById<TextView>(R.id.tv_ji).text = getString(R.string.cal_ji, viewModel?.getJi(date))
        // Scans forward from the selected day. Offset 0 is skipped, so a term on that day is not
        // reported, and offsets 1 through 40 are checked. For example, if the next term falls 12
        // days later, the loop stops at i = 12 and shows its name with that day's month and day.
        // If no term is found, the label keeps its old text.
        val next = Calendar.getInstance().apply { time = date }
        for (i in 0..40) {
            val term = CalendarMonthAdapter.termOf(next)
            if (i > 0 && term != null) {
                root.findViewById<TextView>(R.id.tv_next_term).text = getString(R.string.cal_next_term_on, term,
                    SimpleDateFormat("M月d日", Locale.CHINA).format(next.time))
                break
            }
            next.add(Calendar.DATE, 1)
        }
    }

    fun showTitle(date: Date) {
        // The ?. chain does nothing when the view or the label is absent.
        view?.findViewById<TextView>(R.id.tv_title_date)?.text = SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(date)
    }

    companion object {
        /**
         * These keys differ from CalendarFragmentOftenWeather's, so each screen stores its own tip
         * choice and card choice.
         */
        private const val KEY_TIP_MODE = "calendar_tip_mode"
        private const val KEY_CARD_MODE = "calendar_card_mode"
    }
}
