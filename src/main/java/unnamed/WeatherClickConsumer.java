/*
 * Rx Consumer that ignores the item it receives and starts the activity named by
 * SOLAR_TERMS_ACTIVITY. The holder's context supplies the package for the class name and also
 * starts the activity.
 */
package unnamed;

import android.content.Intent;

import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder2;

import io.reactivex.functions.Consumer;

/** 节气图标：打开二十四节气页 */
public final class WeatherClickConsumer implements Consumer {
    public static final String SOLAR_TERMS_ACTIVITY = "com.obraren.calendar.SolarTermsActivity";
    public final RealtimeSeeNowWeatherHolder2 holder;

    public WeatherClickConsumer(RealtimeSeeNowWeatherHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        holder.getContext().startActivity(new Intent().setClassName(holder.getContext(), SOLAR_TERMS_ACTIVITY));
    }
}
