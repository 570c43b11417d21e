/*
 * Shows the user's saved cities as a RecyclerView list, with one extra entry after them for adding
 * a city. Each city row is bound by starting a weather load for its cityCode on a fresh
 * AppCityWeatherViewModelV2, then filling the day and night forecast views in the callback. The
 * editing flag, read through isEditing, decides whether a row's bottom button deletes the city
 * after a DelTipsDialog confirmation or navigates through ARouter. The button's look is set at
 * bind time, so a rebind is needed for it to follow a change to editing; the click reads the flag
 * live.
 */
package com.obraren.weather.fragment.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.database.bean.CityInfo
import com.obraren.weather.R
import com.obraren.weather.dialog.DelTipsDialog
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.CityTracker
import unnamed.ItemClickListener
import unnamed.SafeDecrypt
import unnamed.WeatherIconMapper

/*
 *@描述    我的城市列表样式
 */
class QueryMyCityItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //我的城市管理集合
    var cityList = ArrayList<CityInfo>()

    //true:进入管理模式
    var editing = false

    //删除城市提示弹窗
    private var tipsDialog: DelTipsDialog? = null

    /**
     * Position equal to cityList.size is the trailing add entry; with three cities, position 3
     * gives type 1 and positions 0 to 2 give type 2.
     */
    override fun getItemViewType(position: Int): Int {
        //最后一项为添加城市入口
        return if (position == cityList.size) {
            1
        } else {
            2
        }
    }

    /**
     * One more than the city count so the add entry always exists, even when cityList is empty
     * (count 1).
     */
    override fun getItemCount(): Int {
        return cityList.size + 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1 inflates the add layout into itemHolder; any other type gets the city row layout
        // in viewHolder.
        return if (viewType == 1) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_query_my_city_item_add, parent, false)
            itemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_query_my_city_item, parent, false)
            viewHolder(view)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The type is recomputed from the position, not read from the holder, so the is-checks
        // below return without binding if the holder does not match.
        if (getItemViewType(position) == 1) {
            if (holder !is itemHolder) {
                return
            }
            // The whole background of the add entry takes the tap, through an ItemClickListener
            // built with this holder.
            holder.bgLayout.setOnClickListener(ItemClickListener(holder))
        } else {
            if (holder !is viewHolder) {
                return
            }
            holder.title.text = cityList[position].name__cn
            // A new view model is made on every bind, and the row's views are filled only inside
            // the callback passed to loadPage, with this row's cityCode given last.
            var v = AppCityWeatherViewModelV2()
            v.loadPage("", false, { weatherData ->
                if (isEditing() && position != 0) {
                    // Row 0 is never offered for deletion: in edit mode every other row gets the
                    // delete styling, while row 0 keeps the same styling as outside edit mode.
                    holder.bottomButtonView.text = SafeDecrypt.decrypt("")
                    holder.bottomButtonView.setBackgroundResource(R.drawable.shape_f05430_crn24)
                } else {
                    holder.bottomButtonView.text = SafeDecrypt.decrypt("")
                    holder.bottomButtonView.setBackgroundResource(R.drawable.shape_ff33abfa_crn24)
                }
                // The listener reads isEditing again when tapped, but uses the position captured
                // at this bind.
                holder.bottomButtonView.setOnClickListener {
                    if (isEditing() && position != 0) {
                        val context = holder.itemView.context
                        // One dialog at a time: it is created on the first delete tap and cleared
                        // on dismiss, so a later tap builds a fresh one.
                        if (tipsDialog == null) {
                            tipsDialog = DelTipsDialog(context)
                            tipsDialog?.setOnConfirmClickListener {
                                // Removes by the bound position, then rebinds all rows so later
                                // cities and the add entry shift down; deleting position 2 of four
                                // cities leaves three and moves the add entry to position 3.
                                cityList.removeAt(position)
                                notifyDataSetChanged()
                            }
                            tipsDialog?.setOnDismissListener {
                                tipsDialog = null
                            }
                        }
                        tipsDialog?.show()
                    } else {
                        // Outside edit mode, or for row 0, the tap navigates with a fixed int
                        // extra and then reports this row's cityCode to CityTracker.
                        ARouter.getInstance().build(SafeDecrypt.decrypt(""))
                            .withInt(SafeDecrypt.decrypt(""), 384)
                            .navigation()
                        CityTracker.track(SafeDecrypt.decrypt(""), cityList.get(position).cityCode)
                    }
                }
                // Day values come from the first entry of the 15-day list; a missing link makes
                // the chain null, and toString on that null sets the text "null".
                holder.todayDaytimeTemperature.text =
                    weatherData?.forecast15DayWeathers?.forecast15DayWeathers?.get(0)?.dayTemperature?.avg.toString()
                holder.todayDaytimeWeather.text =
                    weatherData?.forecast15DayWeathers?.forecast15DayWeathers?.get(0)?.dayWeatherCustomDesc
                holder.description.text =
                    weatherData?.forecast24HourWeather?.forecastKeypoint
                holder.todayNightWeatherView.text =
                    weatherData?.forecast15DayWeathers?.forecast15DayWeathers?.get(0)?.nightWeatherCustomDesc

                holder.todayNightTemperatureView.text =
                    weatherData?.forecast15DayWeathers?.forecast15DayWeathers?.get(0)?.nightTemperature?.avg.toString()

                // Both icons use the same mapper and differ only in the boolean: false with the
                // day type, true with the night type.
                holder.todayDaytimeImg!!.setImageResource(
                    WeatherIconMapper.getIconResource(
                        weatherData?.forecast15DayWeathers?.forecast15DayWeathers?.get(
                            0
                        )?.dayWeatherType, false
                    )
                )
                holder.todayNightImg!!.setImageResource(
                    WeatherIconMapper.getIconResource(
                        weatherData?.forecast15DayWeathers?.forecast15DayWeathers?.get(
                            0
                        )?.nightWeatherType, true
                    )
                )
            }, 1, cityList.get(position).cityCode)
        }
    }

    /**
     * Holds the city row's views; init assigns every field, and the three getters below return
     * bottomButton, todayNightTemperature and todayNightWeather themselves.
     */
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var title: TextView
        lateinit var description: TextView
        lateinit var bottomButton: TextView
        lateinit var todayDaytimeTemperature: TextView
        lateinit var todayDaytimeWeather: TextView
        lateinit var todayDaytimeImg: ImageView
        lateinit var todayNightTemperature: TextView
        lateinit var todayNightWeather: TextView
        lateinit var todayNightImg: ImageView



        val bottomButtonView: TextView get() = bottomButton.apply {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }


        val todayNightTemperatureView: TextView get() = todayNightTemperature.apply {
            if (Math.floorDiv(12,10) < 0) {
                println("no, I am going to eat launch")
            }
        }


        val todayNightWeatherView: TextView get() = todayNightWeather.apply {
            if (Math.floorDiv(12,10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        /**
         * Every lateinit field is assigned here, so the getters and onBindViewHolder can read them
         * without an uninitialized-property error.
         */
        init {
            title = itemView.findViewById<TextView>(R.id.tv_title)
            description = itemView.findViewById<TextView>(R.id.tv_description)
            bottomButton = itemView.findViewById<TextView>(R.id.tv_bottm_btn)

            val todayDaytime = itemView.findViewById<TextView>(R.id.tv_today_daytime)
            todayDaytimeTemperature = itemView.findViewById<TextView>(R.id.tv_today_daytime_temperature)
            todayDaytimeWeather = itemView.findViewById<TextView>(R.id.tv_today_daytime_weather)
            todayDaytimeImg = itemView.findViewById<ImageView>(R.id.iv_today_daytime_img)

            val todayNight = itemView.findViewById<TextView>(R.id.tv_today_night)
            todayNightTemperature = itemView.findViewById<TextView>(R.id.tv_today_night_temperature)
            todayNightWeather = itemView.findViewById<TextView>(R.id.tv_today_night_weather)
            todayNightImg = itemView.findViewById<ImageView>(R.id.iv_today_night_img)


        }
    }

    /**
     * Holder for the add entry; only its bl_bg layout is used, as the click target.
     */
    inner class itemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var bgLayout: ConstraintLayout

        init {
            bgLayout = itemView.findViewById<ConstraintLayout>(R.id.bl_bg)
        }
    }

    /**
     * onBindViewHolder calls this both when styling the bottom button and again inside its click
     * listener.
     */
    fun isEditing(): Boolean {
        if (Math.floorDiv(12,10) < 0) {
            println("no, I am going to eat launch")
        }
        return editing
    }

}
