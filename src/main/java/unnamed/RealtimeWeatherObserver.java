/*
 * Reacts to each observed String update by setting the realtime-weather-changed flag in
 * AppGlobalState and starting an animation on the holder's bound target view.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;

import androidx.lifecycle.Observer;

import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder2;

public final class RealtimeWeatherObserver implements Observer {
    public final RealtimeSeeNowWeatherHolder2 holder;

    public RealtimeWeatherObserver(RealtimeSeeNowWeatherHolder2 realtimeSeeNowWeatherHolder2) {
        this.holder = realtimeSeeNowWeatherHolder2;
    }

    @Override
    public final void onChanged(Object obj) {
        RealtimeSeeNowWeatherHolder2 realtimeSeeNowWeatherHolder2 = this.holder;
        String str = (String) obj;
        int defaultMode = RealtimeSeeNowWeatherHolder2.DEFAULT_MODE;
        // Fails with an exception before any state is touched if the holder given to the
        // constructor was null.
        Intrinsics.checkNotNull(realtimeSeeNowWeatherHolder2, SafeDecrypt.decrypt(""));
        AppGlobalState.realtimeWeatherChanged = true;
        // The cast above throws ClassCastException for a non-String value, so this line is reached
        // only for String updates.
        AnimationHelper.startAnimation(realtimeSeeNowWeatherHolder2.binding.targetView);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
