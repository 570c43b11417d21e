/*
 * Runnable that scrolls the host fragment's recycler view back to position 0, but only while the
 * attached activity exists and is neither destroyed nor finishing. A run after the screen has
 * closed therefore does nothing.
 */
package unnamed;

import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollToTopTask implements Runnable {
    public final GreatCityWeatherCallback host;

    @Override
    public final void run() {
        GreatCityWeatherCallback host = this.host;
        if (host.fragment.getAttachedActivity() != null && !host.fragment.getAttachedActivity().isDestroyed() && !host.fragment.getAttachedActivity().isFinishing()) {
            RecyclerView recyclerView = host.fragment.recyclerView;
            recyclerView.scrollToPosition(0);
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public ScrollToTopTask(GreatCityWeatherCallback host) {
        this.host = host;
    }
}
