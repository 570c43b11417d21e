/*
 * Looks up the 15-day fragment by its ARouter path and places it in the container layout. This
 * happens only on a fresh start, because the fragment manager restores the fragment after
 * recreation.
 */
package com.obraren.greatweather.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.greatweather.R

/**
 * 15日天气页：承载 15 日天气页面
 */
class GreatDayOutSideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.great_day_outside_activity)
        if (savedInstanceState == null) {
            // If the route yields nothing usable as a Fragment, the method returns and the
            // container stays empty.
            val fragment = ARouter.getInstance().build("/page/fragment/GreatDaysOutSideFragment").navigation() as? Fragment ?: return
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
        }
    }
}
