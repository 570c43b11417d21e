/*
 * A single shared helper that shows the warning-detail and calendar dialogs as DialogFragments on
 * a given FragmentManager, each under its fragment's TAG.
 */
package com.obraren.weather.dialog

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.tools.bean.WEarlyWarningBean

/**
 * 首页卡片上弹出的对话框
 */
class DialogHelper private constructor() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** 预警详情 */
    fun showEarlyWarningDetailFragment(bean: WEarlyWarningBean, fragmentManager: FragmentManager) {
        EarlyWarningDetailFragment.newInstance(bean).show(fragmentManager, EarlyWarningDetailFragment.TAG)
    }

    /** 日历：选中今天 */
    fun showCalendarDialog(fragmentManager: FragmentManager, daySource: String = "") {
        CalendarDialogFragment.newInstance(daySource).show(fragmentManager, CalendarDialogFragment.TAG)
    }

    companion object {
        @JvmStatic
        val instance: DialogHelper by lazy { DialogHelper() }
    }
}
