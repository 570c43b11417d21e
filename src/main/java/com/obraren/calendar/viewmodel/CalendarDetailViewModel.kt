/*
 * Gives the suitable and unsuitable activities for a date, taken from one of twelve rows chosen by
 * dayOfficer. dayOfficer subtracts the month's earthly branch from the day's branch. getYi and
 * getJi index the YI and JI tables by that same value.
 */
package com.obraren.calendar.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import com.necer.utils.SolarTermUtil
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * 黄历宜忌：按当日的建除十二值日（日支与月建之差）取宜、忌
 */
class CalendarDetailViewModel(val context: Context) : ViewModel() {

    constructor(application: Application) : this(application as Context)

    fun getYi(date: Date): String = YI[dayOfficer(date)]

    fun getJi(date: Date): String = JI[dayOfficer(date)]

    private fun dayOfficer(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // 月建以节为界：本月的节之后为本月支，之前为上月支（子月为十一月）
        val jie = SolarTermUtil.o0OoooO0(year, JIE[month - 1]).substring(8).toInt()
        // jie is the day read from index 8 of what o0OoooO0 returns, as in yyyy-MM-dd. Branches
        // count from 0 for 子. In March after the jie, 3 % 12 = 3. Before it, (3 + 11) % 12 = 2.
        // December after its jie gives 0.
        val monthBranch = (if (day >= jie) month else month + 11) % 12
        // The day count uses a cleared UTC calendar, so the time zone offset cannot shift it by a
        // day.
        val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utc.clear()
        utc.set(year, month - 1, day)
        // Days since the epoch plus 2440588 give the julian day number. For 2440588 itself,
        // (2440588 + 49) % 60 = 17, and 17 % 12 = 5.
        val julianDay = utc.timeInMillis / 86400000L + 2440588L
        val dayBranch = ((julianDay + 49) % 60 % 12).toInt()
        // Gives 0 when the day branch equals the month branch. Adding 12 keeps the result in 0 to
        // 11.
        return (dayBranch - monthBranch + 12) % 12
    }

    companion object {
        /**
         * Holds one jie per calendar month, indexed by month - 1 and passed by name to o0OoooO0.
         */
        private val JIE = arrayOf("XIAOHAN", "LICHUN", "JINGZHE", "QINGMING", "LIXIA", "MANGZHONG",
            "XIAOSHU", "LIQIU", "BAILU", "HANLU", "LIDONG", "DAXUE")

        // 建 除 满 平 定 执 破 危 成 收 开 闭
        private val YI = arrayOf("出行 上任 会友", "扫舍 求医 沐浴", "祭祀 祈福 开市", "修饰垣墙 平治道涂",
            "嫁娶 纳畜 交易", "捕捉 祭祀 纳采", "破屋 求医", "安床 祭祀", "嫁娶 开市 入学",
            "纳财 捕捉 交易", "开市 出行 嫁娶", "筑堤 补垣 安葬")
        private val JI = arrayOf("动土 开仓", "嫁娶 出行", "栽种 上任", "祈福 求嗣", "诉讼 出行",
            "开市 移徙", "嫁娶 出行 开市", "登高 行船", "诉讼", "安葬 出行", "安葬 动土", "开市 出行 求医")
    }
}
