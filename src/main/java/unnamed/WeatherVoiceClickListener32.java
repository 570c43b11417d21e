/*
 * Handles a click by checking that the fragment reference is non-null and then reporting the view
 * to the Sensors Data auto-track helper.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weathervoice.WeatherVoiceFragment3;

public final class WeatherVoiceClickListener32 implements View.OnClickListener {
    public final WeatherVoiceFragment3 fragment;

    public WeatherVoiceClickListener32(WeatherVoiceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        WeatherVoiceFragment3 fragment = this.fragment;
        int i = WeatherVoiceFragment3.stateValue;
        // Throws when the fragment is null, so tracking is not reached.
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
