/*
 * Singleton Runnable with no state that, when run, reads New2WeatherHeaderHolder.hours and calls
 * CityTracker.setValue with 0 under the key from SafeDecrypt.decrypt.
 */
package unnamed;

import com.obraren.weather.holder.realtime.New2WeatherHeaderHolder;

public final class HeaderRefreshTask implements Runnable {
    public static final HeaderRefreshTask INSTANCE = new HeaderRefreshTask();
    @Override
    public final void run() {
        final int hours = New2WeatherHeaderHolder.hours;

        CityTracker.setValue(SafeDecrypt.decrypt(""), 0);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
