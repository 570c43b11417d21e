package unnamed

import android.icu.util.ChineseCalendar
import java.util.Date

class LunarDate(date: Date) {
    private val calendar = ChineseCalendar().apply { time = date }

    val month: Int = calendar.get(ChineseCalendar.MONTH) + 1
    val day: Int = calendar.get(ChineseCalendar.DAY_OF_MONTH)
    val isLeapMonth: Boolean = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1

    fun getLunarMonth(): String {
        return (if (isLeapMonth) "闰" else "") + MONTHS[month - 1] + "月"
    }

    fun getLunarDay(): String {
        return when {
            day == 10 -> "初十"
            day == 20 -> "二十"
            day == 30 -> "三十"
            else -> DAY_TENS[day / 10] + NUMBERS[day % 10]
        }
    }

    fun dayText(): String {
        return getLunarMonth() + getLunarDay()
    }

    fun yearGanzhi(): String {
        val cycleYear = calendar.get(ChineseCalendar.YEAR) - 1
        return STEMS[cycleYear % 10] + BRANCHES[cycleYear % 12] + "年"
    }

    companion object {
        val STEMS = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
        val BRANCHES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
        val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        val NUMBERS = arrayOf("", "一", "二", "三", "四", "五", "六", "七", "八", "九")
        val DAY_TENS = arrayOf("初", "十", "廿", "三")
    }
}
