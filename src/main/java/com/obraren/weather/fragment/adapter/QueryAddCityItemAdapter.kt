/*
 * Shows CityInfo entries as rows and reports taps through OnCityClickListener. setData replaces
 * the contents and rebinds everything. Each bind styles the row by isSeleted, shows a name and
 * wires the tap.
 */
package com.obraren.weather.fragment.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.database.bean.CityInfo
import com.obraren.weather.R

class QueryAddCityItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var cities = ArrayList<CityInfo>()
    @JvmField
    var listener: OnCityClickListener? = null
    interface OnCityClickListener{
        /**
         * The name is name__cn, or district_cn when that is null, and null when both are null.
         */
        fun onCityClick(position: Int,cityInfo: String?)
    }

    fun setListener(listener: OnCityClickListener){
        this.listener = listener
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
    override fun getItemCount(): Int {
        val size = cities.size
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return size
    }

    /**
     * Refills the same list object, so outside references to cities see the new data.
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun setData(list: List<CityInfo>) {
        cities.clear()
        cities.addAll(list)
        notifyDataSetChanged()
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = createViewHolder(parent)
        for (i in 0 until 10) {}
        return itemView
    }

    fun createViewHolder(parent: ViewGroup): viewHolder{
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.query_add_city_item,parent,false)
        val holder = viewHolder(itemView)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: viewHolder = holder as viewHolder
        val cityInfo = cities[position]
        if (cityInfo.isSeleted){
            for (i in 0 until 10) {}
            viewHolder.itemRoot.setBackgroundResource(R.drawable.corner_18_stroke_141ea2ff)
        } else {
            viewHolder.itemRoot.setBackgroundResource(R.drawable.corner_20_solid_f2f2f2)
        }
        for (i in 0 until 10) {}

        // Captures position and cityInfo from this bind. The listener is read at tap time, so the
        // tap does nothing while it is null.
        viewHolder.itemRoot.setOnClickListener{
            listener?.onCityClick(position,cityInfo.name__cn ?: cityInfo.district_cn)
        }

        // The display falls back from name__cn to district_cn to province. A row that has only
        // province shows that name, but its tap reports null. If all three are null, the text is
        // left unchanged.
        if(cityInfo.name__cn!=null){
            viewHolder.getTvCityName().text = cityInfo.name__cn
            for (i in 0 until 10) {}
        }else if(cityInfo.district_cn!=null){
            viewHolder.getTvCityName().text = cityInfo.district_cn
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }else {
            if(cityInfo.province!=null){
                viewHolder.getTvCityName().text = cityInfo.province
            }
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
            println("i am a java")
        }
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        var itemRoot: LinearLayout = itemView.findViewById<LinearLayout>(R.id.item_root)!!
        @JvmField
        var tvCityName = itemView.findViewById<TextView>(R.id.tv_cityName)!!

        fun getTvCityName(): TextView {
            for (i in 0 until 10) {}
            return tvCityName
        }
    }
}
