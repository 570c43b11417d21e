/*
 * Fills a two-column grid of life-index cells from lifeIndices. Each bound cell shows an icon, a
 * value and a title, and gets its own click listener. The row count comes from the separate
 * itemCount field rather than the list, so whoever sets lifeIndices must set itemCount to match,
 * as GreatWeatherLivingHolder.updateData does. Icons come either from a URL through ImageLoader or
 * from a fixed drawable chosen by lifeType.
 */
package com.obraren.greatweather.page.holder

import android.os.Build
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obraren.greatweather.R
import com.obraren.weather.model.bean.LifeIndicesBean

import unnamed.AppEnvironment
import unnamed.ImageLoader
import unnamed.LifeIndexClickListener2
import unnamed.inflaterFrom

class GreatWeatherLivingAdapter(@JvmField val activityEntrance: String, @JvmField val activityId: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    var lifeIndicesBean: LifeIndicesBean? = null
    /**
     * Returned by getItemCount. It must not exceed lifeIndices.size, or the lifeIndices[position]
     * lookup in onBindViewHolder goes out of range.
     */
    @JvmField
    var itemCount = 0
    @JvmField
    var lifeIndices: List<LifeIndicesBean> = ArrayList()

    override fun getItemCount(): Int {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return itemCount
    }

    fun createItemHolder(parent: ViewGroup): WeatherLivingItemHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself. The parent is
        // still passed so that layout params for the item root are built from it.
        val inflate = inflaterFrom("", parent).inflate(
            R.layout.great_weather_living_item_layout,
            parent, false
        )
        val holder = WeatherLivingItemHolder(inflate)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = createItemHolder(parent)
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val weatherLivingItemHolder = holder as WeatherLivingItemHolder
        val lifeIndicesBean = lifeIndices[position]
        // lifeType -1 marks an entry whose icon is loaded from a URL
        if (lifeIndicesBean.lifeType == -1) {
            AppEnvironment.getInstance()
            ImageLoader.with(AppEnvironment.getInstance().context).load(lifeIndicesBean.url)
                .into(weatherLivingItemHolder.iconView!!)
        } else {
            // This !! and the ones below throw a NullPointerException if the holder's view is
            // null.
            val imageView = weatherLivingItemHolder.iconView!!
            val lifeType = lifeIndicesBean.lifeType
            var resourcesId = R.drawable.life_comfort_normal
            // Types 1 to 5 map to their own drawables. Any other type, such as 0 or 7, keeps
            // life_comfort_normal.
            when (lifeType) {
                1 -> {
                    resourcesId = R.drawable.g_life_dressing_warm
                }
                2 -> {
                    resourcesId = R.drawable.g_life_cold_easy
                }
                3 -> {
                    resourcesId = R.drawable.g_life_ic_uv
                }
                4 -> {
                    resourcesId = R.drawable.g_life_car_suit
                }
                5 -> {
                    resourcesId = R.drawable.g_life_comfort_comfort
                }
                else -> {
                }
            }
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            imageView.setImageResource(resourcesId)
        }

        weatherLivingItemHolder.infoView!!.text = lifeIndicesBean.value
        weatherLivingItemHolder.titleView!!.text = lifeIndicesBean.index
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // The listener captures this bind's position and holder along with the adapter, so it is
        // rebuilt on every bind rather than once in onCreateViewHolder.
        weatherLivingItemHolder.itemView.setOnClickListener(
            LifeIndexClickListener2(
                this,
                position,
                weatherLivingItemHolder
            )
        )
        var i = 0
        while (i < 10) {
            ++i
        }
        var num = 0
        while (num < 10) {
            num++
        }
    }
}
