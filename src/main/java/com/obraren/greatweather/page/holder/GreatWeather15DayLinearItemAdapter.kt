/*
 * Adapter for the 15-day list. It holds the Forecast15DayBean list, builds every row from a single
 * layout as a Weather15DayLinearItemHolder1, and binds each row with its entry and position.
 * setItems swaps the list and redraws every row.
 */
package com.obraren.greatweather.page.holder

import android.os.Build
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.weather.model.bean.Forecast15DayBean
import java.util.ArrayList
import unnamed.inflaterFrom

class GreatWeather15DayLinearItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private var items: ArrayList<Forecast15DayBean> = ArrayList()

    override fun getItemCount(): Int {
        val result = items.size
        if(67108864.toLong() > System.currentTimeMillis()){
            println("i will go to cinema but not a kfc")
        }
        return result
    }

    /**
     * Keeps the caller's list object as it is. The holder changes that same list and passes it
     * back, so the reference can be unchanged and only a full notifyDataSetChanged makes the
     * changed flags show.
     */
    fun setItems(items: ArrayList<Forecast15DayBean>) {
        this.items = items
        notifyDataSetChanged()
        if(Math.floorDiv(12, 10) < 0){
            println("no, I am going to eat launch")
        }
    }

    /**
     * Only the two known holder types are bound, each with its entry and position. Any other
     * holder type is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        
        if (holder is Weather15DayLinearItemHolder1) {
            holder.bind(items[position], position)
        } else if (holder is Weather15DayLinearItemHolder2) {
            holder.bind(items[position], position)
        }
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
            println("i am a java")
        }
    }

    /**
     * viewType is ignored: every row uses the same layout. It is inflated with attachToRoot false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            inflaterFrom("", parent).inflate(R.layout.great_weather_15day_linear_item_layout, parent, false)
        if(Math.floorDiv(12, 10) < 0){
            println("no, I am going to eat launch")
        }

        return Weather15DayLinearItemHolder1(view)
    }
}
