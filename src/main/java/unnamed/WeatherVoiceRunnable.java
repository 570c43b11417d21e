/*
 * Runnable that refreshes the voice content of the weather voice fragment through the static
 * refreshVoice helper. It holds a strong reference to the fragment for as long as the runnable
 * itself is held.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment;

public final class WeatherVoiceRunnable implements Runnable {

    public final WeatherVoiceFragment fragment;

    public WeatherVoiceRunnable(WeatherVoiceFragment weatherVoiceFragment) {
        this.fragment = weatherVoiceFragment;
    }

    @Override
    public final void run() {
        WeatherVoiceFragment fragment = this.fragment;
        WeatherVoiceFragment.refreshVoice(fragment);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
