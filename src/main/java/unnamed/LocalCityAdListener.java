/*
 * Listens for ad results on the add-city page. When the ad fails, it marks the activity's adLoaded
 * as false; the code id is only stored.
 */
package unnamed;

import com.obraren.weather.citymanager.AddLocalCityActivity;
import com.xm.ark.adcore.core.IAdListener;

public class LocalCityAdListener implements IAdListener {
    public final AddLocalCityActivity activity;
    public final String codeId;

    public LocalCityAdListener(AddLocalCityActivity activity, String codeId) {
        this.activity = activity;
        this.codeId = codeId;
    }

    @Override
    public void onAdFailed(String message) {
        activity.adLoaded = false;
    }
}
