/*
 * Click handler for the fourth option of a family dialog. It records 4 as the dialog's
 * selectedIndex, shows the select image on the fourth slot, clears the other three slots, and then
 * reports the click to Sensors Data.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

public final class FamilyDialogClickListener2 implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    public FamilyDialogClickListener2(GreatFamilyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        GreatFamilyDialog dialog = this.dialog;
        // selectedIndex and the four images must change together; resource 0 clears an ImageView,
        // so after this click only slot 4 shows the select mark.
        dialog.selectedIndex = 4;
        dialog.ivSelect4.setImageResource(R.drawable.hp_select);
        dialog.ivSelect1.setImageResource(0);
        dialog.ivSelect2.setImageResource(0);
        dialog.ivSelect3.setImageResource(0);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        {
            if(Build.BRAND.equals("noah")){
                if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken");
                }
            }
        }

    }
}
