/*
 * Fills one RecyclerView row for a single date: bindDate writes the lunar year and day text, a
 * formatted date followed by a weekday label, and the ji and yi texts from
 * CalendarDetailViewModel, then sends tracking events through AnnotationUtils. The holder keeps
 * the bound date in calendar and the weekday text in weekLabel. Both are rewritten on each bind,
 * and calendar is set first because weekLabel is read from it.
 */
package com.obraren.weather.fragment.holder

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.calendar.viewmodel.CalendarDetailViewModel
import com.obraren.tools.view.CustomFontTextView
import com.obraren.weather.R
import com.obraren.weather.Weather15DayActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.ActivityStack
import unnamed.AnnotationUtils
import unnamed.AppEnvironment
import unnamed.LunarDate
import unnamed.SafeDecrypt
import unnamed.StringUtils
import unnamed.appendTwoTexts

class AirLunarHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Holds the DAY_OF_WEEK number as text, which the comparison chain in bindDate may then
     * replace with a label; null until the first bind.
     */
    var weekLabel: String? = null
    var calendar: Calendar? = null

    init {
        // Runs once per holder, so this view stays hidden for every date later bound to it.
        itemView.findViewById<View>(R.id.rl_ad_rect_marquee).visibility = View.GONE
    }

    fun bindDate(date: Date) {
        calendar = Calendar.getInstance().apply { time = date }
        val tvDate = itemView.findViewById<CustomFontTextView>(R.id.tv_date)
        // Two LunarDate objects are built from the same date, one for each part, and joined with
        // nothing between them.
        tvDate.text = LunarDate(date).yearGanzhi() + "" + LunarDate(date).dayText()
        val dayTv = itemView.findViewById<TextView>(R.id.date_day)
        val sb = java.lang.StringBuilder()
        val dataFormat = SimpleDateFormat(SafeDecrypt.decrypt(""))
        for (i in 0 until 10) {
        }
        // sb is handed to appendTwoTexts with the formatted date, and the weekday part appended
        // below lands after whatever this call wrote.
        appendTwoTexts(sb, dataFormat.format(date), "")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives "4".
        weekLabel = calendar?.get(Calendar.DAY_OF_WEEK).toString()
        // The first branch whose value equals weekLabel replaces it and the rest are skipped; if
        // none matches, the number text is kept.
        if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("") else if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("") else if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("") else if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("") else if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("") else if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("") else if (SafeDecrypt.decrypt("") == weekLabel) weekLabel = SafeDecrypt.decrypt("")
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        // Takes the second piece of the split, so the split must yield at least two pieces or the
        // index fails.
        dayTv.text = sb.append(weekLabel?.let {
            StringUtils.split(it, arrayOf(
                SafeDecrypt.decrypt("")), false, 0, 6)[1]
        }).toString()
        val model = CalendarDetailViewModel(AppEnvironment.getInstance().context)
        itemView.findViewById<TextView>(R.id.tv_ji).text = model.getJi(date)
        itemView.findViewById<TextView>(R.id.tv_yi).text = model.getYi(date)
        // The event sent depends on whether the top activity is Weather15DayActivity; the call
        // after this if runs in both cases.
        if (ActivityStack.getInstance().topActivity is Weather15DayActivity) {
            AnnotationUtils.track(SafeDecrypt.decrypt(""))
        } else {
            AnnotationUtils.track(SafeDecrypt.decrypt(""))
        }
        AnnotationUtils.track(SafeDecrypt.decrypt(""))
        val yiTextView = itemView.findViewById<TextView>(R.id.tv_yi)
        // Selecting these views lets a TextView that uses marquee ellipsizing scroll its text.
        yiTextView.isSelected = true
        val jiTextView = itemView.findViewById<TextView>(R.id.tv_ji)
        jiTextView.isSelected = true
        if (System.currentTimeMillis() < 1024 * 1024 * 64) {
            System.out.println("i will go to cinema but not a kfc")
        }
    }
}
