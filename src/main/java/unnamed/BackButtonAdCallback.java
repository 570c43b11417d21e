/*
 * Reacts to the ad check on the add-city page: with no ad it finishes every open instance of that
 * activity right away, and with an ad onResult does nothing.
 */
package unnamed;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obraren.weather.citymanager.AddLocalCityActivity;

public class BackButtonAdCallback implements AddLocalCityActivity.AdResultCallback {
    public final View.OnClickListener listener;

    public BackButtonAdCallback(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean hasAd) {
        if (!hasAd) {
            ActivityUtils.finishActivity(AddLocalCityActivity.class);
        }
    }
}
