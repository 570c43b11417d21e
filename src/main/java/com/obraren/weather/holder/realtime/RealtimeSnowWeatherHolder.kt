/*
 * Drives the realtime rain and snow weather header inside a RecyclerView. Construction binds the
 * layout, fills the calendar labels from the current date and wires throttled click streams on the
 * temperature and calendar views. bindWeather stores the city and district, which the temperature
 * click and navigate() later send as route extras, then fills the weather text. bindWarning
 * attaches the horizontal warning banner adapter on its first call and replaces the banner's items
 * on every call. initVoiceAnimation stops the voice animation and shows the static voice icon in
 * its place.
 */
package com.obraren.weather.holder.realtime

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tools.adapter.BaseRecycleViewAdapter
import com.obraren.tools.bean.WEarlyWarningBean
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherRealtimeHeaderHolderSnowweatherBinding
import com.obraren.weather.dialog.DialogHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import unnamed.AnimationHelper
import unnamed.AnnotationUtils
import unnamed.CurrentDateUtil
import unnamed.LunarDate
import unnamed.SafeDecrypt
import unnamed.ViewClicks
import unnamed.WeatherIconMapper

/**
 * 实时天气雨雪holder
 */
class RealtimeSnowWeatherHolder(itemView: View, var fragmentManager: FragmentManager, val context: Context) : BaseHolder(itemView) {

    val binding: WeatherRealtimeHeaderHolderSnowweatherBinding

    /**
     * Set to "" in init, so a temperature tap or navigate() before bindWeather reads a value
     * instead of throwing for an uninitialized lateinit property.
     */
    lateinit var districtName: String

    lateinit var cityName: String

    /**
     * Built once in init but only attached to the banner RecyclerView inside bindWarning.
     */
    val bannerWarningAdapter: BaseRecycleViewAdapter<WEarlyWarningBean>

    companion object {
        const val defaultIndex: Int = 0
    }


    init {
        binding = WeatherRealtimeHeaderHolderSnowweatherBinding.bind(itemView)
        districtName = ""
        cityName = ""
        binding.tvTemperature.apply {
            WeatherIconMapper.applyTextStyle(itemView.context, this)
            // A negative letterSpacing draws the temperature digits closer together.
            this@apply.letterSpacing = -0.05f
        }
        binding.tvCalendarWeek.text = CurrentDateUtil.getCurrentDay().toString()
        // Calendar.MONTH counts from 0, so January yields 0 + 1 = 1 and the label reads "1月".
        val month: Int = (Calendar.getInstance().apply { this.timeInMillis = System.currentTimeMillis() }[Calendar.MONTH]) + 1
        val currentDate: String = "$month"
        binding.tvCalendarMonth.text = StringBuilder().append(currentDate).append("月").toString()
        // The lunar month text is followed directly by the lunar day text, both taken for the
        // current date.
        binding.tvCalendarDate.text = "${LunarDate(Date()).getMonthText()}${LunarDate(Date()).getDayText()}"
        val weekText: String = Calendar.getInstance().let {
            it.time = Date(System.currentTimeMillis())
            // DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday), so subtracting 1 gives 0 to 6. Indices
            // 0 to 5 have their own branch and Saturday (6) falls to else.
            when (it[Calendar.DAY_OF_WEEK] - 1) {
                0 -> SafeDecrypt.decrypt("")
                1 -> SafeDecrypt.decrypt("")
                2 -> SafeDecrypt.decrypt("")
                3 -> SafeDecrypt.decrypt("")
                4 -> SafeDecrypt.decrypt("")
                5 -> SafeDecrypt.decrypt("")
                else -> {
                    SafeDecrypt.decrypt("")
                }
            }
        }
        binding.tvCalendarLunar.text = weekText

        // throttleFirst passes the first tap and drops further taps for two seconds, so one burst
        // opens the route once. cityName and districtName are read at tap time, so the latest
        // bindWeather values are sent.
        ViewClicks.clicks(binding.tvTemperature).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            ARouter.getInstance().build(SafeDecrypt.decrypt("")).withString(SafeDecrypt.decrypt(""), cityName).withString(SafeDecrypt.decrypt(""), districtName).navigation()
        }
        // Opens the calendar dialog through the holder's FragmentManager, with the same two-second
        // throttle.
        ViewClicks.clicks(binding.llCalendar1).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            DialogHelper.instance.showCalendarDialog(fragmentManager,daySource = "")
        }
        ViewClicks.clicks(binding.space).throttleFirst(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
        }
        bannerWarningAdapter = object : BaseRecycleViewAdapter<WEarlyWarningBean>() {
            var dataList: ArrayList<WEarlyWarningBean>? = null
            var viewHolder: DialogHelper.ViewHolder? = null
            // Every created row holder overwrites viewHolder, so the field only ever refers to the
            // most recently inflated row.
            override fun createItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_warning_banner, parent, false)
                viewHolder = DialogHelper.ViewHolder(view)
                return viewHolder ?: throw NullPointerException(SafeDecrypt.decrypt(""))
            }

            // Item ids equal positions, so an id follows the slot, not the warning shown in it.
            override fun getItemIdAt(position: Int): Long {
                return position.toLong()
            }

            override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
                // A missing list or null entry returns early and leaves the row's previous content
                // as it was.
                val bean = itemList?.get(position)
                if (null == bean) {
                    return
                }
                // The warning code picks a background through its level and an icon through its
                // name.
                val backgroundRes = WeatherIconMapper.getWarningBackground(WeatherIconMapper.getWarningLevel(bean.getCode()))
                val resId = WeatherIconMapper.getWarningIcon(WeatherIconMapper.getWarningName(bean.getCode()))
                holder.itemView.findViewById<ImageView>(R.id.iv_weather_warning)!!.setImageResource(resId)
                // Names longer than three characters are shown as they are. Shorter ones, such as
                // a two-character name, get a SafeDecrypt suffix appended.
                if (WeatherIconMapper.getWarningName(bean.getCode()).length > 3) {
                    holder.itemView.findViewById<TextView>(R.id.tv_weatherWarning)!!.text = WeatherIconMapper.getWarningName(bean.getCode())
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_weatherWarning)!!.text = WeatherIconMapper.getWarningName(bean.getCode()) + SafeDecrypt.decrypt("")
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.ll_background_warning)!!.setBackgroundResource(backgroundRes)
                holder.itemView.findViewById<ConstraintLayout>(R.id.ll_background_warning)!!.visibility = View.VISIBLE
                // Tapping the row opens the detail fragment for this row's bean.
                holder.itemView.findViewById<ConstraintLayout>(R.id.ll_background_warning)!!.setOnClickListener { DialogHelper.instance.showEarlyWarningDetailFragment(bean, fragmentManager) }
            }

            override fun setData(data: List<WEarlyWarningBean>) {
                items = data
                notifyDataSetChanged()
                // dataList keeps the list only when it is an ArrayList. Any other List type leaves
                // it null.
                dataList = data as? ArrayList<WEarlyWarningBean>
            }
        }
    }

    public override fun bind(data: Any?, id: String) {
        super.bind(data, id)
    }

    /**
     * City and district are stored before the null check, so navigation still has them when the
     * bean is null.
     */
    fun bindWeather(bean: WRealtimeBean?, city: String, district: String) {
        cityName = city
        districtName = district
        bean ?: return
        binding.tvTemperature.text = bean.temperature.toString()
        binding.tvWeatherDescription.text = bean.weatherCustomDesc.toString()
        // The AQI description is followed by the number, e.g. getAqiDescription(55) then "55".
        binding.tvAirQuality.text = "${AnnotationUtils.getAqiDescription(bean.aqiInt)}${bean.aqiInt.toString()}"
        // A wind level starting with "0" drops the direction and uses a SafeDecrypt prefix
        // instead. Otherwise the direction is followed by the level.
        val windText = if (bean.windLevel.startsWith("0")) SafeDecrypt.decrypt("") + bean.windLevel else (bean.windDirection + bean.windLevel)
        binding.tvWindDirectionAndHumidity.text = StringBuilder().append(windText).append(SafeDecrypt.decrypt("")).append(bean.humidity).toString()
        binding.tvApparentTemperature.text = "${SafeDecrypt.decrypt("")}${bean.apparentTemperature}"
        WeatherIconMapper.setAirQualityStyle(binding.viewAirQuality,bean.aqiInt.toString(),true)
    }

    fun bindWarning(warnings: List<WEarlyWarningBean>?) {
        // A null adapter marks the first call, so the layout manager and adapter are set up only
        // once.
        if (binding.bannerWarning.adapter == null) {
            binding.bannerWarning.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.bannerWarning.adapter = bannerWarningAdapter
        }
        bannerWarningAdapter.items = warnings ?: emptyList()
        bannerWarningAdapter.notifyDataSetChanged()
        binding.bannerWarning.visibility = if (warnings.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun initVoiceAnimation() {
        binding.lottieVoicePlaying.cancelAnimation()
        // Resetting progress to 0 makes the next playback start from the first frame.
        binding.lottieVoicePlaying.progress = 0f
        AnimationHelper.hide(binding.lottieVoicePlaying)
        AnimationHelper.show(binding.ivVoice)
    }

    fun navigate() {
        // Opens the same route and extras as the temperature tap, but without the two-second
        // throttle.
        ARouter.getInstance().build(SafeDecrypt.decrypt("")).withString(SafeDecrypt.decrypt(""), cityName).withString(SafeDecrypt.decrypt(""), districtName).navigation()
    }

}
