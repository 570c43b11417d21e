/*
 * LiveData observer, bound to one RealtimeSummerWeatherHolder, that runs a one-time start-up when
 * page data arrives. The start-up runs only when the holder has not loaded yet, no holder has set
 * AppGlobalState.launched, and the holder's dayIndex equals WeatherFragment.currentCityIndex. It
 * then posts an InitRunnable, plays a sound from assets, and starts observing the holder's
 * voiceViewModel. Finally it sets both flags, so later changes do nothing.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.fragment.WeatherFragment;

import holder.DelayedSpeechReset;
import holder.RealtimeSummerWeatherHolder;
import com.obraren.weather.holder.realtime.RealtimeSeeNowSetRealTimePairCallback;

public final /* synthetic */ class SummerWeatherObserver2 implements Observer {
    public final /* synthetic */ RealtimeSummerWeatherHolder holder;

    @Override
    public final void onChanged(Object data) {
        RealtimeSummerWeatherHolder holder = this.holder;
        // The posted data must be a WPageDataBean, or the cast throws.
        WPageDataBean pageDataBean = (WPageDataBean) data;
        int i = RealtimeSummerWeatherHolder.DEFAULT_VALUE;
        if (!holder.hasLoaded && !AppGlobalState.launched && WeatherFragment.currentCityIndex == holder.dayIndex) {
            ThreadHelper.post(new InitRunnable(holder));
            SoundPlayer instance = SoundPlayer.INSTANCE;
            Application app = Utils.getApp();
            instance.playFromAssets(app);
            holder.voiceViewModel.observe(RealtimeSeeNowSetRealTimePairCallback.INSTANCE, new DelayedSpeechReset(holder));
            // Both flags are set after the work. Setting the global launched flag stops every
            // other holder from repeating the start-up.
            holder.hasLoaded = true;
            AppGlobalState.launched = true;
        }
    }

    public /* synthetic */ SummerWeatherObserver2(RealtimeSummerWeatherHolder holder) {
        this.holder = holder;
    }
}
