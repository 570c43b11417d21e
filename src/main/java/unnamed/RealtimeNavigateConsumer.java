/*
 * Rx consumer that ignores the value it receives. It opens an ARouter route with the holder's
 * subtitleText and descriptionText as string extras, then reports an analytics event through
 * AnalyticsHelper.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.weather.holder.realtime.RealtimeSeeNowWeatherHolder2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class RealtimeNavigateConsumer implements Consumer {
    public final RealtimeSeeNowWeatherHolder2 holder;
    public RealtimeNavigateConsumer(RealtimeSeeNowWeatherHolder2 holder) {
        this.holder = holder;
    }
    @Override
    public final void accept(Object o) {
        RealtimeSeeNowWeatherHolder2 weatherHolder = holder;
        Intrinsics.checkNotNullParameter(weatherHolder, SafeDecrypt.decrypt(""));
        // The two texts are read when accept runs, not when the consumer is built, so each event
        // carries the holder's current values.
        ARouter.getInstance().build(SafeDecrypt.decrypt("")).withString(
                SafeDecrypt.decrypt(""),
                weatherHolder.subtitleText
        ).withString(
                SafeDecrypt.decrypt(""),
                weatherHolder.descriptionText
        ).navigation();
        AnalyticsHelper.trackEventWithProperties(
                TextBuilders.validateKeyValue("", ""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt(""),
                SafeDecrypt.decrypt("")
        );
    }
}
