/*
 * Click handler that makes the dialog's second option the selected one. It records index 2, shows
 * the select icon on the second image, clears the other three images and then reports the click to
 * the analytics tracker.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

public final class FamilyDialogClickListener implements View.OnClickListener {

    public final GreatFamilyDialog dialog;

    public FamilyDialogClickListener(GreatFamilyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The stored index follows the image numbering, pairing 2 with ivSelect2.
        dialog.selectedIndex = 2;
        dialog.ivSelect2.setImageResource(R.drawable.hp_select);
        // A resource id of 0 clears each other image, so only one of the four options shows the
        // mark.
        dialog.ivSelect1.setImageResource(0);
        dialog.ivSelect3.setImageResource(0);
        dialog.ivSelect4.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
