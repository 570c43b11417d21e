/*
 * Handles the result of loading the home tab's top banner ad. Once the ad loads it is shown in the
 * fragment's activity; if loading fails, the banner container is hidden.
 */
package unnamed;

import android.view.View;

import com.xm.ark.adcore.core.AdWorker;
import com.obraren.weather.fragment.WeatherFragment;

// the home tab's top banner: shown once loaded, its container hidden when none comes
public final class TopAdListener extends AdListener {
    public final WeatherFragment fragment;
    public final AdWorker worker;

    public TopAdListener(WeatherFragment fragment, AdWorker worker) {
        this.fragment = fragment;
        this.worker = worker;
    }

    @Override
    public void onAdLoaded() {
        // A missing or finishing activity skips the show completely and leaves adShown unchanged.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            // The flag is set before show is called.
            fragment.adShown = true;
            worker.show(fragment.getActivity());
        }
    }

    @Override
    public void onAdFailed(String message) {
        // GONE also removes the space the container takes in the layout.
        WeatherFragment.getTopAdContainer(fragment).setVisibility(View.GONE);
    }
}
