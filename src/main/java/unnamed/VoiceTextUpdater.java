/*
 * Runnable that writes tomorrow's humidity into the fragment's tv_voiceText view while the
 * fragment is in one particular voiceState. It does nothing when the state differs, when the
 * fragment has no view yet, or when that view has no such text view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.TomorrowWeather;
import com.obraren.weathervoice.WeatherVoiceFragment;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceTextUpdater implements Runnable {
    public final WeatherVoiceFragment fragment;

    public VoiceTextUpdater(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment fragment = this.fragment;
        WeatherVoiceFragment.WeatherVoiceCompanion weatherVoiceCompanion = WeatherVoiceFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, SafeDecrypt.decrypt(""));
        if (Intrinsics.areEqual(fragment.voiceState, SafeDecrypt.decrypt(""))) {
            View view = fragment.getView();
            // getView is null before the fragment's view is created and after it is destroyed, so
            // the lookup is skipped then.
            TextView textView = view == null ? null : (TextView) view.findViewById(R.id.tv_voiceText);
            if (textView != null) {
                TomorrowWeather tomorrowWeather = fragment.tomorrowWeather;
                // Stays null when there is no tomorrow data or no humidity value, so setText
                // clears the text instead of leaving an old value on screen.
                String str = null;
                if (tomorrowWeather != null) {
                    String tomorrowHumidity = tomorrowWeather.getTomorrowHumidity();
                    if (tomorrowHumidity != null) {
                        str = tomorrowHumidity;
                    }
                }
                textView.setText(str);
            }
        }
    }
}
