/*
 * Sets the weather fragment's top title padding to the status bar height, so the title's content
 * starts below that bar.
 */
package unnamed;

import com.blankj.utilcode.util.BarUtils;
import com.obraren.weather.fragment.WeatherFragment;

// the title bar starts below the status bar
public final class TitleLayoutPost implements Runnable {
    public final WeatherFragment fragment;

    public TitleLayoutPost(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The top padding is replaced rather than added to, and the other three sides are kept, so
        // running this twice gives the same layout.
        fragment.titleLayout.setPadding(fragment.titleLayout.getPaddingLeft(), BarUtils.getStatusBarHeight(),
                fragment.titleLayout.getPaddingRight(), fragment.titleLayout.getPaddingBottom());
    }
}
