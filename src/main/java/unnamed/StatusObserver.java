/*
 * A null message shows nothing, and any other message appears as a toast on the location page.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.weather.CityLocationActivity;

// the radar could not be had: the page says why
public final class StatusObserver implements Observer<String> {
    public final CityLocationActivity activity;

    public StatusObserver(CityLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String message) {
        if (message != null) {
            ToastUtils.showSingleToast(activity, message);
        }
    }
}
