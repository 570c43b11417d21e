/*
 * showSunMoon does the work for this holder and for the other sun and moon holders. It writes the
 * sunrise and sunset times. When both parse as minutes of the day and sunset is later, it also
 * writes the day length and a daylight progress from 0 to 1000. It then sets the moon phase and
 * the lunar day from the current date. A missing sunrise or sunset returns before any view
 * changes.
 */
package com.obraren.weather.holder.moon

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WRealtimeBean
import com.obraren.weather.R
import java.util.Calendar
import java.util.Date
import unnamed.LunarDate

/**
 * 日出日落卡片：日出、日落时刻，白昼时长与当前进度，今日月相
 */
class SunMoonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindSunMoon(realtimeBean: WRealtimeBean?, cityName: String?) {
        showSunMoon(itemView, realtimeBean)
    }

    companion object {

        fun showSunMoon(itemView: View, realtimeBean: WRealtimeBean?) {
            val context = itemView.context
            val sunrise = realtimeBean?.sunriseTime ?: return
            val sunset = realtimeBean.sunsetTime ?: return
            // Each lookup here uses !!, so any layout passed in must contain all of these ids.
            itemView.findViewById<TextView>(R.id.tv_sunrise)!!.text = context.getString(R.string.home_d_sunrise, sunrise)
            itemView.findViewById<TextView>(R.id.tv_sunset)!!.text = context.getString(R.string.home_d_sunset, sunset)
            val riseMinutes = minutesOf(sunrise)
            val setMinutes = minutesOf(sunset)
            // An unparsable time gives -1, which skips the length and the progress. For example,
            // 06:30 to 18:45 is 390 to 1125 minutes, a length of 735, shown as 12 hours and 15
            // minutes.
            if (riseMinutes >= 0 && setMinutes > riseMinutes) {
                val length = setMinutes - riseMinutes
                itemView.findViewById<TextView>(R.id.tv_day_length)!!.text =
                    context.getString(R.string.home_d_day_length, length / 60, length % 60)
                val now = Calendar.getInstance()
                val nowMinutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
                // The result is in thousandths of the daylight span. At 12:00, (720 - 390) * 1000
                // / 735 is 448 by integer division. Before sunrise or after sunset the value is
                // clamped to 0 or 1000.
                val progress = (nowMinutes - riseMinutes) * 1000 / length
                itemView.findViewById<ProgressBar>(R.id.pb_daylight)!!.progress = progress.coerceIn(0, 1000)
            }
            val lunarDate = LunarDate(Date())
            itemView.findViewById<TextView>(R.id.tv_moon_phase)!!.text = moonPhase(lunarDate.day)
            itemView.findViewById<TextView>(R.id.tv_lunar_day)!!.text =
                context.getString(R.string.home_d_lunar_day, lunarDate.getLunarMonth(), lunarDate.getLunarDay())
        }

        /** "HH:mm" 换算成当天的分钟数，格式不对时为 -1 */
        fun minutesOf(time: String): Int {
            // Fields after the second are ignored, so 06:30:00 also gives 390.
            val parts = time.trim().split(":")
            if (parts.size < 2) {
                return -1
            }
            val hour = parts[0].toIntOrNull() ?: return -1
            val minute = parts[1].toIntOrNull() ?: return -1
            return hour * 60 + minute
        }

        /** 按农历日推算月相 */
        fun moonPhase(lunarDay: Int): String = when (lunarDay) {
            1 -> "新月"
            in 2..6 -> "蛾眉月"
            7, 8 -> "上弦月"
            in 9..14 -> "盈凸月"
            15, 16 -> "满月"
            in 17..21 -> "亏凸月"
            22, 23 -> "下弦月"
            else -> "残月"
        }
    }
}
