/*
 * A scroll listener for the 15-day card's horizontal list. It sends one analytics event each time
 * a scroll enters the dragging state, so every finger drag reports once. Flings and programmatic
 * scrolls settle rather than drag, so they are not reported.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.holder._15days.Weather15DayHelloWeatherHolder;

/**
 * 15日卡片横向滑动：手指拖动时上报一次
 */
public class HelloWeatherScrollListener extends RecyclerView.OnScrollListener {
    public final Weather15DayHelloWeatherHolder holder;

    public HelloWeatherScrollListener(Weather15DayHelloWeatherHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            // The event name and its values come from SafeDecrypt.
            AnalyticsHelper.trackEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        }
    }
}
