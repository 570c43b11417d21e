/*
 * Click handler that picks the first option of GreatFamilyDialog. It sets selectedIndex to 1,
 * shows the selection drawable on the first icon, clears the other three icons, and reports the
 * click to Sensors auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

public final class GreatFamilyDialogClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.selectedIndex = 1;
        dialog.ivSelect1.setImageResource(R.drawable.hp_select);
        dialog.ivSelect2.setImageResource(0);
        dialog.ivSelect3.setImageResource(0);
        dialog.ivSelect4.setImageResource(0);

        SensorsDataAutoTrackHelper.trackViewOnClick(it);
        for (int i = 0; i < 10; i++) {
        }
    }

    public GreatFamilyDialogClickListener(GreatFamilyDialog dialog) {
        this.dialog = dialog;
    }
}
