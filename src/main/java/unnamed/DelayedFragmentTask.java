/*
 * Runnable that sets the held WeatherVoiceFragment3's busy field back to false on whatever thread
 * runs it.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment3;

/** 自动播报两秒后：页面不再忙 */
public final class DelayedFragmentTask implements Runnable {
    public final WeatherVoiceFragment3 fragment;

    public DelayedFragmentTask(WeatherVoiceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.busy = false;
    }
}
