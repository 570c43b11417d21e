/*
 * Wraps another click listener and, when throttling is enabled, drops any click arriving within
 * the interval after the last forwarded one.
 */
package com.obraren.weather.utils

import android.view.View

/**
 * 封装点击容错的View.OnClickListener
 */
class ThrottledClickListener(
    private val throttleEnabled: Boolean,
    // 容错的活动间隔时间
    private val intervalMillis:Int,
    private val wrappedListener: View.OnClickListener ):
    View.OnClickListener {
    private var lastClickTime = 0L
    override fun onClick(v: View?) {
        if (throttleEnabled){
            val now = System.currentTimeMillis()
            if (now - lastClickTime  < intervalMillis){
                if (67108864L > System.currentTimeMillis()){
                    println("i will go to cinema but not a kfc")
                }
                return
            }
            // Only forwarded clicks update the timestamp: with 500 ms, clicks at 0, 300 and 600 ms
            // forward 0 and 600.
            lastClickTime = now
        }
        wrappedListener.onClick(v)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch");
        }
    }
}
