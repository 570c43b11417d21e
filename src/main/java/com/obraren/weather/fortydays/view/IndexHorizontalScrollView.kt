/*
 * Redraws the attached trend view on every scroll change, so its drawing keeps up with the scroll
 * position.
 */
package com.obraren.weather.fortydays.view

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import com.obraren.weather.fragment.view.Today24HourView3

/**
 * 横向滑动的趋势图外壳：滑动时让趋势图跟着重绘
 */
class IndexHorizontalScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Null until setToday24HourView is called; scrolls before then redraw nothing extra.
     */
    private var trendView: Today24HourView3? = null

    fun setToday24HourView(view: Today24HourView3) {
        trendView = view
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        trendView?.invalidate()
    }
}
