/*
 * Scroll listener for the hourly list: each time the RecyclerView comes to rest, it reports two
 * counters and sends three analytics events whose names and properties come from SafeDecrypt.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.holder._24hours.Weather24HourHelloWeatherHolder;

import org.jetbrains.annotations.NotNull;

/**
 * 小时的滑动监听器
 */
public class HourlyScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The holder argument is not kept; the listener has no fields and holds no state.
     */
    public HourlyScrollListener(Weather24HourHelloWeatherHolder holder) {}

    @Override
    public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Only the idle state triggers reporting, so one fling that passes through dragging and
        // settling reports once, when it stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            CounterReportsKt.reportSecondCounter();
            CounterReportsKt.reportFourthCounter();
            // The first event passes three strings and the next two pass five each, so different
            // overloads of trackEventWithProperties are used.
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""));
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""));
            AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""),SafeDecrypt.decrypt(""));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
