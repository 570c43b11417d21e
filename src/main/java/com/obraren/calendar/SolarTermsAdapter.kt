/*
 * Shows solar terms as one card per month, and each card holds a nested SolarTermsItemAdapter
 * list. Setting items derives the month groups. Binding a card hands the nested adapter that
 * month's terms plus the whole list, so it can mark the next term across the year.
 */
package com.obraren.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.calendar.net.bean.ChineseSolarTermBean
import com.obraren.weather.R
import com.obraren.weather.databinding.SolarTermsHolderLayoutBinding

/**
 * 二十四节气：按月分组，每月一张卡片
 */
class SolarTermsAdapter(
    val fm: FragmentManager,
    val activity: FragmentActivity?,
    val cityCode: String?,
    val cityName: String?,
) : RecyclerView.Adapter<SolarTermsHolder>() {

    var items: List<*>? = null
        set(value) {
            field = value
            // Keeps only ChineseSolarTermBean elements. groupBy keeps months in the order they
            // first appear, and null items give no cards.
            months = value.orEmpty().filterIsInstance<ChineseSolarTermBean>().groupBy { it.month }.toList()
        }

    private var months: List<Pair<Int, List<ChineseSolarTermBean>>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolarTermsHolder =
        SolarTermsHolder(SolarTermsHolderLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SolarTermsHolder, position: Int) {
        val (month, terms) = months[position]
        holder.binding.tvMonth.text = holder.itemView.context.getString(R.string.cal_month, month)
        // The cast throws unless the nested list already has a SolarTermsItemAdapter set.
        val itemAdapter = holder.binding.recyclerView.adapter as SolarTermsItemAdapter
        // Both lists hold the same bean objects, and the item adapter's identity check on next
        // depends on that.
        itemAdapter.setTerms(terms, items.orEmpty().filterIsInstance<ChineseSolarTermBean>())
    }

    override fun getItemCount(): Int = months.size
}
