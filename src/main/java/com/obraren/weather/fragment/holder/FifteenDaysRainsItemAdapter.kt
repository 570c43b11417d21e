/*
 * Inflates one row layout per forecast day and binds each W40SubResponseBean to a
 * Weather15DayLinearItemHolder1. Data arrives only through setData, which swaps the whole list
 * reference and triggers a full refresh. There is a single view type.
 */
package com.obraren.weather.fragment.holder

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.weather.R

class FifteenDaysRainsItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<W40SubResponseBean> = ArrayList<W40SubResponseBean>()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflaterFrom = LayoutInflater.from(parent.context)
            .inflate(R.layout.fifteen_days_rains_holder_item_layout, parent, false)
        val holder = Weather15DayLinearItemHolder1(inflaterFrom)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder creates only this holder type, so the check passes for every row.
        // position comes from the range that getItemCount reports over items.
        if (holder is Weather15DayLinearItemHolder1) {
            holder.bind(items.get(position))
        }
        for (i in 0 until 10) {
        }
    }

    override fun getItemCount(): Int {
        val size = items.size
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return size
    }

    /**
     * The caller's list is stored by reference, so later changes to it, or to the list a subList
     * view is backed by, appear only after another notify call.
     */
    fun setData(forecast15DayWeathers: List<W40SubResponseBean>) {
        items = forecast15DayWeathers
        notifyDataSetChanged()
        for (i in 0 until 10) {
        }
    }
}
