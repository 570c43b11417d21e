/*
 * Click listener for WeatherVoiceFragment110556. It opens the user feedback activity from the
 * fragment's current activity and then records the click for analytics. The fragment is
 * null-checked first, so a missing fragment throws before anything is launched.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm.ark.support.functions.FunctionEntrance;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class WeatherVoiceFeedbackClickListener implements View.OnClickListener {
	public final WeatherVoiceFragment110556 fragment;

	public WeatherVoiceFeedbackClickListener(WeatherVoiceFragment110556 fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		Fragment this_ = this.fragment;
		int flag = WeatherVoiceFragment110556.FLAG;
		Intrinsics.checkNotNullParameter(this_, SafeDecrypt.decrypt(""));
		FunctionEntrance.launchUserFeedBackActivity(this_.getActivity());
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
