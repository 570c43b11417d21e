/*
 * Hosts a WeatherVoiceFragment in a container layout and passes it an int source type read from
 * the launching intent (0 if absent). The fragment's back callback and the hardware back key act
 * the same way: each routes through ARouter to a fixed route, then finishes this activity.
 */
package com.obraren.weathervoice

import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.obraren.tools.activity.BaseLoadingActivity
import com.obraren.weather.R
import kotlinx.coroutines.launch
import unnamed.SafeDecrypt

class WeatherVoiceActivity : BaseLoadingActivity() {

	var sourceType = 0

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_common_container)
		sourceType = intent.getIntExtra(SafeDecrypt.decrypt(""), 0)
		lifecycleScope.launch {
			// Reuses a fragment already registered under its class-name tag, such as one restored
			// after recreation, so a second copy is not stacked.
			val fragment = (supportFragmentManager.findFragmentByTag(WeatherVoiceFragment::class.java.name) as? WeatherVoiceFragment ?: WeatherVoiceFragment()).apply {
				backListener = {
					ARouter.getInstance().build(Uri.parse(SafeDecrypt.decrypt(""))).navigation()
					finish()
				}
				initView()
				this.showTitle = true
				this.sourceType = this@WeatherVoiceActivity.sourceType
			}
			// A reused fragment is already attached; adding it again would throw.
			if (!fragment.isAdded) {
				supportFragmentManager.beginTransaction()
					.add(R.id.fragment_container, fragment, fragment.javaClass.name)
					.commitAllowingStateLoss()
			}
		}
	}

	override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
		return if (keyCode == KeyEvent.KEYCODE_BACK) {
			ARouter.getInstance().build(Uri.parse(SafeDecrypt.decrypt(""))).navigation()
			finish()
			true
		} else {
			super.onKeyDown(keyCode, event)
		}
	}
}
