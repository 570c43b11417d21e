/*
 * A Runnable that advances the holder's currentIndex over its lifeBeans list, wrapping to 0 after
 * the last entry, then updates the index view and calls scheduleNext. With a null or empty list
 * neither the view update nor scheduleNext happens, so a run on such a list ends the step there.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import com.obraren.weather.fragment.holder.TwodayWeatherHolderSummer;

import java.util.List;

public final class WeatherIndexCycler implements Runnable {
    public final TwodayWeatherHolderSummer holder;

    @Override
    public final void run() {
        int i = TwodayWeatherHolderSummer.HOLDER_TYPE;
        Intrinsics.checkNotNullParameter(this.holder, SafeDecrypt.decrypt(""));
        List weatherLifeBeans = this.holder.lifeBeans;
        if (weatherLifeBeans != null) {
            Integer valueOf = weatherLifeBeans.size();
            Intrinsics.checkNotNull(valueOf);
            if (valueOf.intValue() < 1) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
            } else {
                // Example: with 3 beans and currentIndex 2, count is 3, which is not below the
                // size, so the index wraps to 0; with currentIndex 1 it becomes 2.
                int count = this.holder.currentIndex + 1;
                List weatherLifeBeans2 = this.holder.lifeBeans;
                // The list is read again here; if it became null since the first read,
                // checkNotNull throws.
                Integer size2 = weatherLifeBeans2 != null ? Integer.valueOf(weatherLifeBeans2.size()) : null;
                Intrinsics.checkNotNull(size2);
                if (count < size2.intValue()) {
                    this.holder.currentIndex++;
                } else {
                    this.holder.currentIndex = 0;
                }
                this.holder.updateIndexView();
                this.holder.scheduleNext();
            }
        }
    }

    public WeatherIndexCycler(TwodayWeatherHolderSummer twodayWeatherHolderSummer) {
        this.holder = twodayWeatherHolderSummer;
    }
}
