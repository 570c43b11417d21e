/*
 * Runnable that null-checks its WeatherVoiceFragment4 and then sets resetPending to false. It
 * changes no other state, so it can run repeatedly with the same effect.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.obraren.weathervoice.WeatherVoiceFragment4;

/**
 * 重置页面的等待标记
 */
public final class WeatherVoiceDelayedReset implements Runnable {
	public final WeatherVoiceFragment4 fragment;

	public WeatherVoiceDelayedReset(WeatherVoiceFragment4 fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		WeatherVoiceFragment4 this_ = this.fragment;
		int flag = WeatherVoiceFragment4.FLAG;
		Intrinsics.checkNotNullParameter(this_, SafeDecrypt.decrypt(""));
		this_.resetPending = false;
	}
}
