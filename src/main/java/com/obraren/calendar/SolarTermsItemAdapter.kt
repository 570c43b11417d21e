/*
 * Lists the solar terms of one month and draws the year's next upcoming term with a larger layout.
 * setTerms must be called before binding: it stores the month's terms, picks next from the year
 * list, and refreshes. getItemViewType then gives that one term view type 1 and every other term
 * 2, and onBindViewHolder fills each holder type. All comparisons use local midnights from today()
 * and parse().
 */
package com.obraren.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.calendar.net.bean.ChineseSolarTermBean
import com.obraren.weather.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 一个月的节气；全年中今天之后最近的一个节气标出“下一个节气”和剩余天数
 */
class SolarTermsItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var terms: List<ChineseSolarTermBean> = emptyList()
    /**
     * This is the same object as one of terms only when the upcoming term falls in this month.
     */
    private var next: ChineseSolarTermBean? = null

    fun setTerms(terms: List<ChineseSolarTermBean>, year: List<ChineseSolarTermBean>) {
        this.terms = terms
        val today = today()
        // Picks the first term, in list order, dated today or later. The year list must be in date
        // order for this to be the nearest term. The value is null when every term is past.
        next = year.firstOrNull { !parse(it.date).before(today) }
        notifyDataSetChanged()
    }

    /**
     * Compares by identity, so next must be the very object held in terms, not an equal copy.
     */
    override fun getItemViewType(position: Int): Int = if (terms[position] === next) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            val view = inflater.inflate(R.layout.solar_terms_item_layout1, parent, false)
            SolarTermsItemHolder1(view).apply {
                titleView = view.findViewById(R.id.tv_title)
                subtitleView = view.findViewById(R.id.tv_subtitle)
                iconView = view.findViewById(R.id.iv_icon)
                nameView = view.findViewById(R.id.tv_name)
                dateView = view.findViewById(R.id.tv_date)
                descView = view.findViewById(R.id.tv_desc)
            }
        } else {
            val view = inflater.inflate(R.layout.solar_terms_item_layout2, parent, false)
            SolarTermsItemHolder2(view).apply {
                titleView = view.findViewById(R.id.tv_title)
                iconView = view.findViewById(R.id.iv_icon)
                nameView = view.findViewById(R.id.tv_name)
                dateView = view.findViewById(R.id.tv_date)
                descView = view.findViewById(R.id.tv_desc)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val term = terms[position]
        val date = parse(term.date)
        val dateText = SimpleDateFormat("M月d日", Locale.CHINA).format(date.time)
        if (holder is SolarTermsItemHolder1) {
            // Both sides are midnights, so the difference is whole days. A term three days ahead
            // gives 3, and 0 shows the today text instead.
            val days = TimeUnit.MILLISECONDS.toDays(date.timeInMillis - today().timeInMillis).toInt()
            holder.nameView?.text = term.name
            holder.dateView?.text = dateText
            holder.descView?.text = term.desc
            holder.titleView?.setText(R.string.cal_next_term)
            holder.subtitleView?.text = if (days == 0) holder.itemView.context.getString(R.string.cal_today)
            else holder.itemView.context.getString(R.string.cal_days_later, days)
        } else if (holder is SolarTermsItemHolder2) {
            holder.nameView?.text = term.name
            holder.dateView?.text = dateText
            holder.descView?.text = term.desc
            // Ordinary terms show the weekday name in Chinese where the next term shows a
            // countdown.
            holder.titleView?.text = SimpleDateFormat("EEEE", Locale.CHINA).format(date.time)
        }
    }

    override fun getItemCount(): Int = terms.size

    /**
     * Gives today at 00:00:00.000 in the default time zone, so a term dated today is not before
     * it.
     */
    private fun today(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    private fun parse(date: String): Calendar = Calendar.getInstance().apply {
        // The string must be yyyy-MM-dd. SimpleDateFormat.parse throws ParseException on other
        // text.
        time = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(date)!!
    }
}
