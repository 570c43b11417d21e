/*
 * Shows one month as a seven-column grid of day cells, or only the row that holds the selected
 * day. setSelected is the one place that rebuilds the cell list. It pads the start with null cells
 * so the 1st falls under its weekday, adds one midnight Date per day, and keeps a single row when
 * weekOnly is set. onBindViewHolder turns each Date into its day number plus either the term name
 * from termOf or a lunar label, and passes clicks to onDayClick.
 */
package com.obraren.calendar

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.necer.utils.SolarTermUtil
import com.obraren.weather.R
import java.util.Calendar
import java.util.Date
import unnamed.LunarDate

/**
 * 月历：一行七天（周日起），每天下面是节气名或农历日（初一写月份）；可收起为所选日期那一周
 */
class CalendarMonthAdapter(private val onDayClick: (Date) -> Unit) : RecyclerView.Adapter<CalendarMonthAdapter.DayHolder>() {

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val dayView: TextView = view.findViewById(R.id.tv_day)
        val lunarView: TextView = view.findViewById(R.id.tv_lunar_day)
    }

    /**
     * Null entries are padding cells before the 1st. Nothing pads the end, so the last row can
     * hold fewer than seven cells.
     */
    private var days: List<Date?> = emptyList()
    private var selected: Calendar = Calendar.getInstance()
    var weekOnly = false
        set(value) {
            field = value
            // Changing the mode rebuilds the list around the same selected date.
            setSelected(selected.time)
        }

    fun setSelected(date: Date) {
        selected = Calendar.getInstance().apply { time = date }
        val first = Calendar.getInstance().apply {
            clear()
            set(selected[Calendar.YEAR], selected[Calendar.MONTH], 1)
        }
        val list = ArrayList<Date?>()
        // Sunday is DAY_OF_WEEK 1, so a month that starts on Wednesday (4) gets three null cells
        // and a Sunday start gets none.
        repeat(first[Calendar.DAY_OF_WEEK] - 1) { list.add(null) }
        for (d in 1..first.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            list.add(Calendar.getInstance().apply {
                // clear() zeroes the time fields, so every cell holds midnight of its day and
                // onDayClick receives dates without a time part.
                clear()
                set(selected[Calendar.YEAR], selected[Calendar.MONTH], d)
            }.time)
        }
        days = if (weekOnly) {
            // Finds the selected day's row, counting the padding. With 3 blanks and day 10, (3 +
            // 9) / 7 = 1, so cells 7 to 13 are kept, which are days 5 to 11.
            val row = (first[Calendar.DAY_OF_WEEK] - 1 + selected[Calendar.DAY_OF_MONTH] - 1) / 7
            list.drop(row * 7).take(7)
        } else list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayHolder =
        DayHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_calendar_day, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val date = days[position]
        // Padding cells are reset in full because a recycled holder may still carry an earlier
        // day's text, listener and background.
        if (date == null) {
            holder.dayView.text = ""
            holder.lunarView.text = ""
            holder.itemView.setOnClickListener(null)
            holder.itemView.setBackgroundColor(Color.TRANSPARENT)
            return
        }
        val c = Calendar.getInstance().apply { time = date }
        holder.dayView.text = c[Calendar.DAY_OF_MONTH].toString()
        // A solar term name takes priority over the lunar label. On the lunar 1st the month text
        // replaces the day text.
        holder.lunarView.text = termOf(c) ?: LunarDate(date).let { if (it.day == 1) it.getMonthText() else it.getDayText() }
        // Only the day of month is compared, which is enough because every cell belongs to the
        // selected month.
        val isSelected = c[Calendar.DAY_OF_MONTH] == selected[Calendar.DAY_OF_MONTH]
        holder.itemView.setBackgroundResource(if (isSelected) R.drawable.calendar_day_selected else 0)
        holder.itemView.setOnClickListener { onDayClick(date) }
    }

    override fun getItemCount(): Int = days.size

    companion object {
        /** 这一天是节气时返回节气名 */
        @JvmStatic
        fun termOf(c: Calendar): String? {
            val date = String.format("%d-%02d-%02d", c[Calendar.YEAR], c[Calendar.MONTH] + 1, c[Calendar.DAY_OF_MONTH])
            // Tries the enum values in order, calling o0OoooO0 for each one, until a result equals
            // the formatted date. Returns null when none matches.
            val term = SolarTermUtil.SolarTermsEnum.values().firstOrNull {
                SolarTermUtil.o0OoooO0(c[Calendar.YEAR], it.name) == date
            }
            return term?.let { TERM_NAMES[it.ordinal] }
        }

        /**
         * Looked up by SolarTermsEnum ordinal, so these 24 names must stay in the enum's order.
         */
        private val TERM_NAMES = arrayOf("小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至")
    }
}
