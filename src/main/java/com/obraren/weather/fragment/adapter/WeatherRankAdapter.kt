/*
 * Displays a ranking of cities in one of two row forms, chosen by rankType. A rankType of 3 shows
 * air-quality rows counted from aqiBeans, and any other value shows temperature rows counted from
 * rankBeans. setAqiData and setWeatherData each replace one list and rebind all rows; neither
 * changes rankType. onCreateViewHolder picks the holder class from rankType, while
 * onBindViewHolder branches on the holder class it receives. In both forms, the first three rows
 * show a gold, silver or bronze medal badge with the rank number, and the badge is hidden on every
 * later row.
 */
package com.obraren.weather.fragment.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.weather.R
import com.obraren.weather.model.bean.AqiRankBean
import com.obraren.weather.model.bean.WeatherRankBean
import unnamed.AnnotationUtils
import unnamed.SafeDecrypt

/**
 * Read on each getItemCount and onCreateViewHolder call. It selects both the list that is counted
 * and the row layout that is inflated.
 */
class WeatherRankAdapter(@JvmField var rankType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Source for temperature rows, used whenever rankType is not 3.
     */
    @JvmField
    var rankBeans = ArrayList<WeatherRankBean>()

    override fun getItemCount(): Int {
        // With rankType 3, 10 aqiBeans and 0 rankBeans, the count is 10. With rankType 1, the same
        // data gives 0.
        var k = if (rankType == 3) aqiBeans.size else rankBeans.size
        if (67108864L > System.currentTimeMillis()){
            System.out.println("i will go to cinema but not a kfc")
        }
        return k
    }

    /**
     * Only rows for a rankType of 3 read this list, because setting it does not switch the row
     * form.
     */
    fun setAqiData(list: List<AqiRankBean>) {
        aqiBeans.clear()
        aqiBeans.addAll(list)
        notifyDataSetChanged()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Rows show this data only when rankType is not 3. The list is cleared first, so the new data
     * replaces the old rather than being appended.
     */
    fun setWeatherData(list: List<WeatherRankBean>) {
        rankBeans.clear()
        rankBeans.addAll(list)
        notifyDataSetChanged()
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    /**
     * Source for air-quality rows, counted only when rankType is 3.
     */
    @JvmField
    var aqiBeans = ArrayList<AqiRankBean>()

    /**
     * The branch depends on the holder's class, which was fixed when the holder was created from
     * rankType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is tempHolder) {
            // The city name and the province are separated by two spaces.
            holder.cityView.text =
                rankBeans[position].cityName + "  " + rankBeans[position].province
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc")
            }
            holder.tempView.text =
                rankBeans[position].low.toString() + SafeDecrypt.decrypt("") + rankBeans[position].high.toString() + "°"

            // The displayed rank is 1-based, so position 0 shows "1".
            holder.rankNumView.text = (position + 1).toString()
            // The when below sets the final visibility. Position 0 gets the gold badge with "1",
            // and position 3 or later hides the badge. A recycled holder from a top-three row
            // therefore loses its badge when it is rebound further down.
            holder.getMedalLayout().visibility = View.VISIBLE
            when (position) {
                0 -> {
                    holder.getMedalLayout().visibility = View.VISIBLE
                    holder.getTopNumView().text = (position + 1).toString()
                    holder.getMedalView().setImageDrawable(
                        holder.itemView.context.getDrawable(R.drawable.icon_rank_gold_medal)
                    )
                }
                1 -> {
                    holder.getMedalLayout().visibility = View.VISIBLE
                    holder.getTopNumView().text = (position + 1).toString()
                    holder.getMedalView().setImageDrawable(
                        holder.itemView.context.getDrawable(R.drawable.icon_rank_silver_medal)
                    )
                }
                2 -> {
                    holder.getMedalLayout().visibility = View.VISIBLE
                    holder.getTopNumView().text = (position + 1).toString()
                    holder.getMedalView().setImageDrawable(
                        holder.itemView.context.getDrawable(R.drawable.icon_rank_bronze_medal)
                    )
                }
                else -> {
                    holder.getMedalLayout().visibility = View.GONE
                }
            }
        } else if (holder is airHolder) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            // Air rows join the city and prov fields with two spaces, in the same format as
            // temperature rows.
            holder.cityView.text =
                aqiBeans[position].city + "  " + aqiBeans[position].prov
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            holder.rankNumView.text = (position + 1).toString()
            holder.getAirNumView().text = aqiBeans[position].aqi.toString()
            // The description comes from AnnotationUtils.getAqiDescription for the same aqi value
            // shown in the number view.
            holder.getAirDescView().text = AnnotationUtils.getAqiDescription(aqiBeans[position].aqi)
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc")
            }
            // The background band is chosen from the aqi value. Values of 50 or below, including
            // negative ones because of the Int.MIN_VALUE lower bound, use the first drawable. The
            // bands then run 51–100, 101–150 and 151–200, and values over 200 use the last
            // drawable. For example, an aqi of 120 falls in the 101–150 band.
            holder.getAirDescView().setBackgroundResource(
                when (aqiBeans[position].aqi) {
                    in Int.MIN_VALUE..50 -> R.drawable.corners_73_solid_ff48c852
                    in 51..100 -> R.drawable.corners_73_solid_ffffc546
                    in 101..150 -> R.drawable.corners_73_solid_fffea00f
                    in 151..200 -> R.drawable.corners_73_solid_fff98208
                    else -> R.drawable.corners_73_solid_fffb5113
                }
            )
            // Every branch sets the badge visibility, so a recycled holder cannot keep the badge
            // from an earlier row. The medal is set by resource id here rather than by drawable.
            when (position) {
                0 -> {
                    holder.getMedalLayout().visibility = View.VISIBLE
                    holder.getTopNumView().text = (position + 1).toString()
                    holder.getMedalView().setImageResource(R.drawable.icon_rank_gold_medal)
                }
                1 -> {
                    holder.getMedalLayout().visibility = View.VISIBLE
                    holder.getTopNumView().text = (position + 1).toString()
                    holder.getMedalView().setImageResource(R.drawable.icon_rank_silver_medal)
                }
                2 -> {
                    holder.getMedalLayout().visibility = View.VISIBLE
                    holder.getTopNumView().text = (position + 1).toString()
                    holder.getMedalView().setImageResource(R.drawable.icon_rank_bronze_medal)
                }
                else -> {
                    holder.getMedalLayout().visibility = View.GONE
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is ignored. rankType values 1, 2 and any value other than 3 all
        // inflate the temperature layout with a tempHolder, and only 3 inflates the air layout.
        var k = when (rankType) {
            1 -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_weather_rank_temp_item_layout,
                    parent, false
                )
                var f1 = tempHolder(root)
                for (k in 0..9) {
                }
                f1
            }
            2 -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_weather_rank_temp_item_layout,
                    parent, false
                )
                var viewHolder = tempHolder(root)
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc")
                }
                viewHolder
            }
            3 -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_weather_rank_air_item_layout,
                    parent, false
                )
                var f = airHolder(root)
                if (67108864L > System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc")
                }
                f
            }
            else -> {
                val root = LayoutInflater.from(parent.context).inflate(
                    R.layout.adapter_weather_rank_temp_item_layout,
                    parent, false
                )
                var tempHolder = tempHolder(root)
                for (k in 0..9) {
                }
                tempHolder
            }
        }
        return k
    }

    /**
     * All views are looked up once, when the holder is created. Each field has a non-null type, so
     * a layout without one of these ids fails when the holder is constructed.
     */
    inner class tempHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val cityView: TextView = itemView.findViewById(R.id.tv_city)
        @JvmField
        val rankNumView: TextView = itemView.findViewById(R.id.tv_rank_num)
        @JvmField
        val tempView: TextView = itemView.findViewById(R.id.tv_temp)
        @JvmField
        val medalView: AppCompatImageView = itemView.findViewById(R.id.iv_rank_img)
        @JvmField
        val medalLayout: RelativeLayout = itemView.findViewById(R.id.rl_rank_img)
        @JvmField
        val topNumView: TextView = itemView.findViewById(R.id.tv_rank_top_num)

        /**
         * The bind code reaches the badge views through these getters, which return the fields
         * that were looked up at construction.
         */
        fun getTopNumView(): TextView {
            var k = topNumView
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return k
        }

        fun getMedalView(): AppCompatImageView {
            var k = medalView
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc")
            }
            return k
        }

        fun getMedalLayout(): RelativeLayout {
            var k = medalLayout
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return k
        }

    }

    /**
     * Holds the same rank and badge views as tempHolder plus the air number and description views,
     * and the medal here is typed as a plain ImageView.
     */
    inner class airHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @JvmField
        val cityView: TextView = itemView.findViewById(R.id.tv_city)
        @JvmField
        val rankNumView: TextView = itemView.findViewById(R.id.tv_rank_num)
        @JvmField
        val medalView: ImageView = itemView.findViewById(R.id.iv_rank_img)
        @JvmField
        val medalLayout: RelativeLayout = itemView.findViewById(R.id.rl_rank_img)
        @JvmField
        val topNumView: TextView = itemView.findViewById(R.id.tv_rank_top_num)
        @JvmField
        val airNumView: TextView = itemView.findViewById(R.id.tv_air_num)
        @JvmField
        val airDescView: TextView = itemView.findViewById(R.id.tv_air_desc)
        fun getTopNumView(): TextView {
            var k = topNumView
            for (i in 0..9) {
            }
            return k
        }

        fun getMedalView(): ImageView {
            var k = medalView
            if (67108864L > System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc")
            }
            return k
        }

        /**
         * The bind step writes this view's text and also its background band.
         */
        fun getAirDescView(): TextView {
            var k = airDescView
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return k
        }

        fun getMedalLayout(): RelativeLayout {
            var k = medalLayout
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            return k
        }

        /**
         * Returns the view that shows the raw aqi number.
         */
        fun getAirNumView(): TextView {
            var k = airNumView
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return k
        }

    }
}
