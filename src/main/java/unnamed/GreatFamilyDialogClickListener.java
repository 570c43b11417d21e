package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.greatweather.R;
import com.obraren.greatweather.page.dialog.GreatFamilyDialog;

public final class GreatFamilyDialogClickListener implements View.OnClickListener {
    public final GreatFamilyDialog dialog;

    @Override
    public final void onClick(View it) {
        dialog.selectedState = 1;
        dialog.heroImage.setImageResource(R.drawable.hp_select);
        dialog.sideImage.setImageResource(0);
        dialog.topImage.setImageResource(0);
        dialog.bottomImage.setImageResource(0);

        SensorsDataAutoTrackHelper.trackViewOnClick(it);
        for (int i = 0; i < 10; i++) {
        }
    }

    public GreatFamilyDialogClickListener(GreatFamilyDialog dialog) {
        this.dialog = dialog;
    }
}
