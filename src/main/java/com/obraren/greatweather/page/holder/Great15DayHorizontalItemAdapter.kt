/*
 * Binds a horizontal strip of daily forecasts from forecastList into RecyclerView rows.
 * onCreateViewHolder goes through createHolder, which inflates the item binding and gives the
 * holder the list size at that moment. onBindViewHolder fills in the date, the average temperature
 * and the icon, and shows the selected day bold with a background. It also sets each row's side
 * margins from its position and attaches a ForecastClickListener that carries this adapter and the
 * position. The class sends no change notifications itself when forecastList is reassigned.
 */
package com.obraren.greatweather.page.holder

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obraren.greatweather.R
import com.obraren.greatweather.databinding.GreatWeather15dayItemHorizontalLayoutBinding
import com.obraren.weather.model.bean.Forecast15DayBean
import unnamed.AnimationHelper
import unnamed.AnnotationUtils
import unnamed.ForecastClickListener

class Great15DayHorizontalItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every count and bind reads from this list, and callers replace it as a whole; assigning it
     * does not make RecyclerView refresh.
     */
    var forecastList: List<Forecast15DayBean> = ArrayList()
    
    override fun getItemCount(): Int {
        val size = forecastList.size
        if(67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
        }
        return size
    }

    
    /**
     * The holder stores forecastList.size as it is at creation as dataSize, so a holder created
     * before the list changed length keeps the old size when choosing its margins.
     */
    fun createHolder(parent: ViewGroup): Great15DayHorizontalItemHolder {
        val tempHolder = GreatWeather15dayItemHorizontalLayoutBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = Great15DayHorizontalItemHolder(tempHolder, forecastList.size)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return holder
    }

    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from createHolder through onCreateViewHolder, so this cast matches.
        holder as Great15DayHorizontalItemHolder

        val forecastBean = forecastList[position]

        holder.binding.tvTime.text = AnnotationUtils.formatDate(forecastBean.date)


        // The average is shown as a bare number with no unit or degree sign.
        holder.binding.tvTemperatureItem.text = "${forecastBean.temperature.avg}"


        holder.binding.ivWeatherItem.setImageResource(
            AnimationHelper.getDayItemIcon(forecastBean.skyconValue)

        )

        // Both branches set the background and typeface because a recycled holder may still carry
        // the selected style from an earlier position; resource 0 clears the background.
        if (forecastBean.isSelect) {
            holder.binding.llItem.setBackgroundResource(R.drawable.g_ic_bg_15day_item)
            holder.binding.tvTemperatureItem.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            holder.binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        }else {
            holder.binding.llItem.setBackgroundResource(0)
            holder.binding.tvTemperatureItem.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            holder.binding.tvTime.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
        }

        // Example with itemMargin 8 and dataSize 5: position 0 gets start 0 and end 8, position 4
        // gets start 8 and end 0, and positions 1 to 3 get 8 on both sides, so neighbouring items
        // sit 16 apart; with dataSize 1 the 0 branch wins because it is checked first.
        val layoutParams = holder.binding.llItem.layoutParams as RecyclerView.LayoutParams
        // 首尾两项只在内侧留间距
        when (holder.adapterPosition) {
            0 -> {
                layoutParams.marginStart = 0
                layoutParams.marginEnd = holder.itemMargin
            }
            holder.dataSize - 1 -> {
                layoutParams.marginStart = holder.itemMargin
                layoutParams.marginEnd = 0
            }
            else -> {
                layoutParams.marginStart = holder.itemMargin
                layoutParams.marginEnd = holder.itemMargin
            }
        }
        // Assigning layoutParams back makes the view lay out again with the changed margins.
        holder.binding.llItem.layoutParams = layoutParams

        if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
        }

        // A new listener is made on each bind so the position it holds matches the row now shown.
        holder.itemView.setOnClickListener(ForecastClickListener(this, position))
        for (i in 0 until 10) {
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * viewType is ignored, so all rows use the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent).apply {

            if(Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
            }
        }
    }
}
