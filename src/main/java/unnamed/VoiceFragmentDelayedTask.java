/*
 * A Runnable that, when run, only clears the held fragment's busy flag. Any delay is set by
 * whoever posts it.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment110524;

/** 自动播报两秒后：页面不再忙 */
public final class VoiceFragmentDelayedTask implements Runnable {
    public final WeatherVoiceFragment110524 fragment;

    public VoiceFragmentDelayedTask(WeatherVoiceFragment110524 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.busy = false;
    }
}
