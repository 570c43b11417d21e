/*
 * Adapts a list of WForecast15DayBean to rows of great_weather_15day_linear_item_layout2, one row
 * per element and in list order. setData swaps the list and calls notifyDataSetChanged.
 * onCreateViewHolder makes a DaysRainsHolderItemHolder, and onBindViewHolder passes it the bean at
 * the row position.
 */
package com.obraren.weather.fragment.holder

import android.os.Build
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.weather.R
import unnamed.inflaterFrom

class DaysRainsHolderItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so no rows show until setData is called.
     */
    var items: List<WForecast15DayBean> = ArrayList<WForecast15DayBean>()

    /**
     * The row count equals the list size, so an empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        var size = items.size
        if (java.lang.Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // position lies in 0 until items.size, the count reported by getItemCount.
        if (holder is DaysRainsHolderItemHolder) {
            holder.bind(items[position])
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val inflate = inflaterFrom("", parent).inflate(R.layout.great_weather_15day_linear_item_layout2, parent, false)
        var holder: RecyclerView.ViewHolder = DaysRainsHolderItemHolder(inflate)
        if (java.lang.Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return holder;
    }

    fun setData(forecast15DayWeathers: List<WForecast15DayBean>) {
        // Keeps the caller's list object, not a copy, so later changes to that list show only
        // after another setData or notify call.
        items = forecast15DayWeathers
        // Rebinds every visible row, since no finer change range is given.
        notifyDataSetChanged()
        if (java.lang.Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }
}
