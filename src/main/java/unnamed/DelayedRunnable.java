/*
 * Runnable that drops the fragment's loading animation reference, hides the success animation and
 * the loading icon, and puts cityAddress back in the title.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.fragment.WeatherFragment;

// the "located" animation has played: the title shows the located address again
public final class DelayedRunnable implements Runnable {
    public final WeatherFragment fragment;

    public DelayedRunnable(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // A fragment whose view is gone, destroyed before the delay ran out, is left alone, so no
        // detached view is touched.
        if (fragment.getView() == null) {
            return;
        }
        fragment.loadingAnimation = null;
        fragment.locationSuccessAnim.setVisibility(View.GONE);
        fragment.loadingIcon.setVisibility(View.GONE);
        fragment.cityNameText.setText(fragment.cityAddress);
    }
}
