/*
 * Settings screen with one switch that reads and writes the float-window setting through
 * FloatViewModel. The back view closes the screen, and launch opens it from any context.
 */
package com.obraren.floatview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.obraren.floatview.viewmodel.FloatViewModel
import com.obraren.weather.R

/**
 * 悬浮窗设置：播报时是否显示悬浮窗
 */
class FloatViewSettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_float_view_setting)
        findViewById<android.view.View>(R.id.iv_float_setting_back).setOnClickListener { finish() }
        findViewById<CompoundButton>(R.id.sw_float_view).apply {
            // The state is set before the listener is attached, so the starting value is not
            // written back.
            isChecked = FloatViewModel.isFloatEnabled()
            setOnCheckedChangeListener { _, checked -> FloatViewModel.setFloatEnabled(checked) }
        }
    }

    companion object {
        private const val EXTRA_SOURCE = "float_setting_source"

        fun launch(context: Context?, source: String) {
            // A null context does nothing.
            context ?: return
            val intent = Intent(context, FloatViewSettingActivity::class.java).putExtra(EXTRA_SOURCE, source)
            // Starting an activity from a context that is not an activity, such as a service,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
