/*
 * Shows a list of CityInfo records in a RecyclerView, one row per city with its name__cn text and
 * a divider line. setData replaces the backing list and rebinds every row. Each bind hides the
 * divider on the last row and shows it on the others. Row clicks pass the bound position to
 * itemClickListener, if one is set.
 */
package com.obraren.weather.fragment.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.database.bean.CityInfo
import com.obraren.weather.R

class QueryMyCityWidgetItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read directly by getItemCount and onBindViewHolder, so edits made outside
     * setData need a notify call before the view sees them.
     */
    @JvmField
    var cities = arrayListOf<CityInfo>()

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Clicks that happen while this is null are ignored, through the safe call in the click
     * lambda.
     */
    @JvmField
    var itemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        var k = cities.size
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return k
    }

    /**
     * The viewType is ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        var viewHolder = createViewHolder(p0)
        for (k in 0..9) {
        }
        return viewHolder
    }

    fun createViewHolder(parent: ViewGroup): CityViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val root =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_query_my_cirty_widget_item, parent, false)
        var viewHolder = CityViewHolder(root)
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
        return viewHolder
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CityViewHolder instances are created here, so this cast holds for every holder this
        // adapter makes.
        holder as CityViewHolder
        val name = holder.titleView
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken")
        }
        name.text = cities[position].name__cn
        // With 3 cities, row 2 hides its divider and rows 0 and 1 show it. Both branches set
        // visibility because recycled holders keep the value from their previous row.
        if (cities.size > 0) {
            if (position == cities.size - 1)
                holder.getLineView().visibility = View.INVISIBLE
            else
                holder.getLineView().visibility = View.VISIBLE
        }
        // The position is captured at bind time. The listener field is read when the click
        // happens, so a listener set after binding still receives clicks.
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(position) }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }

    /**
     * The elements are copied into the existing list, so later changes to the caller's list do not
     * reach the adapter.
     */
    fun setData(list: List<CityInfo>) {
        cities.clear()
        cities.addAll(list)
        notifyDataSetChanged()
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    inner class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val titleView: TextView = itemView.findViewById(R.id.tv_title)

        @JvmField
        val lineView: TextView = itemView.findViewById(R.id.tv_line)

        fun getLineView(): TextView {
            var k = lineView
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return k
        }

    }
}
