/*
 * Stores the floating-window switch through PreferenceStore behind static calls, so no instance
 * state is kept; the switch reads as on until it is first written.
 */
package com.obraren.floatview.viewmodel

import androidx.lifecycle.ViewModel
import unnamed.PreferenceStore

/**
 * 悬浮窗的设置：播报时是否显示悬浮窗，上次关掉悬浮窗弹窗的时间
 */
class FloatViewModel : ViewModel() {

    companion object {
        const val LAST_DISMISS_KEY = "float_view_last_dismiss"
        private const val ENABLED_KEY = "float_view_enabled"

        @JvmStatic
        fun isFloatEnabled(): Boolean = PreferenceStore.getBoolean(ENABLED_KEY, true)

        @JvmStatic
        fun setFloatEnabled(enabled: Boolean) {
            PreferenceStore.putBoolean(ENABLED_KEY, enabled)
        }
    }
}
