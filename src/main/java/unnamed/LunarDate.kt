/*
 * Wraps one Date in ICU's ChineseCalendar and reads the lunar month, day, leap flag and cycle year
 * once, at construction. The text methods only turn those fixed numbers into Chinese labels
 * through the companion's tables; dayText joins month and day, and the getLunar methods are
 * aliases.
 */
package unnamed

import android.icu.util.ChineseCalendar
import java.util.Date

/**
 * 农历日期（按 Android 的中国历法计算）
 */
class LunarDate(date: Date) {

    private val calendar = ChineseCalendar(date)

    /**
     * ChineseCalendar counts months from 0, so 1 is added to give 1–12; MONTHS is then indexed
     * with month - 1.
     */
    val month: Int = calendar.get(ChineseCalendar.MONTH) + 1
    val day: Int = calendar.get(ChineseCalendar.DAY_OF_MONTH)
    val isLeapMonth: Boolean = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
    /**
     * YEAR is the position 1–60 in the sixty-year cycle; yearGanzhi takes it to stem and branch,
     * e.g. 41 gives indexes 0 and 4, "甲辰".
     */
    private val cycleYear: Int = calendar.get(ChineseCalendar.YEAR)

    /**
     * A leap month gets the 闰 prefix, e.g. leap month 4 gives "闰四月"; months 11 and 12 use 冬 and 腊.
     */
    fun getMonthText(): String = (if (isLeapMonth) "闰" else "") + MONTHS[month - 1] + "月"

    /**
     * Other days come from a tens prefix and a ones digit, e.g. 15 gives indexes 1 and 4, "十五",
     * and 21 gives "廿一"; 20 and 30 need their own cases because the formula would give "十十" and
     * "廿十".
     */
    fun getDayText(): String = when {
        day == 10 -> "初十"
        day == 20 -> "二十"
        day == 30 -> "三十"
        else -> DAY_TENS[(day - 1) / 10] + NUMBERS[(day - 1) % 10]
    }

    fun dayText(): String = getMonthText() + getDayText()

    fun getLunarMonth(): String = getMonthText()

    fun getLunarDay(): String = getDayText()

    /** 干支纪年，如“甲辰年” */
    fun yearGanzhi(): String = STEMS[(cycleYear - 1) % 10] + BRANCHES[(cycleYear - 1) % 12] + "年"

    companion object {
        private val MONTHS = arrayOf("正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊")
        private val NUMBERS = arrayOf("一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
        private val DAY_TENS = arrayOf("初", "十", "廿", "三")
        private val STEMS = arrayOf("甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸")
        private val BRANCHES = arrayOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")
    }
}
