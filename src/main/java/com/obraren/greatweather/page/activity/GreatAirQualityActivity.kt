/*
 * Shows the air quality fragment in the shared container layout, adding it only on a fresh start.
 */
package com.obraren.greatweather.page.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.greatweather.R
import com.obraren.greatweather.page.fragment.GreatAirQualityFragment

/**
 * 空气质量详情页：承载 GreatAirQualityFragment
 */
class GreatAirQualityActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.great_day_outside_activity)
        // After recreation the fragment manager restores the fragment itself, so adding it only
        // here keeps that restored instance and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, GreatAirQualityFragment()).commit()
        }
    }
}
