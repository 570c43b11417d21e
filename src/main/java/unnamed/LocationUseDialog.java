/*
 * Shows a dialog that cannot be cancelled, with a location's POI name and street line, and reports
 * analytics events when it is created and when cancel is clicked. Confirm clicks are handled by
 * DialogConfirmClickListener. Cancel dismisses the dialog, then notifies the optional listener.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.common.CustomDialog;
import com.obraren.location.bean.LocationModel;
import com.obraren.weather.R;

public class LocationUseDialog extends CustomDialog {

    public LocationModel locationModel;
    /**
     * These are null until onCreate looks them up in the layout.
     */
    public TextView confirmButton,cancelButton,roadText,addressText;
    /**
     * Optional; onCancelClick checks it for null, so leaving it unset only skips the callback.
     */
    public LocationDialogListener listener;

    public LocationUseDialog(Context context,LocationModel model) {
        super(context,R.layout.dialog_location_use);
        this.locationModel = model;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the empty onBackPressed, neither back presses nor outside touches close
        // the dialog.
        setCancelable(false);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);
        cancelButton = (TextView) findViewById(R.id.tv_cancel);
        roadText = (TextView) findViewById(R.id.tv_road);
        addressText = (TextView) findViewById(R.id.tv_address);

        confirmButton.setOnClickListener(new DialogConfirmClickListener(this));
        cancelButton.setOnClickListener(v-> onCancelClick(v));
        // With a null model, the road and address views keep the layout's own text.
        if (locationModel != null) {
            roadText.setText(locationModel.getPoiName());
            // Street and street number are passed as the two format arguments, in that order.
            addressText.setText(String.format(SafeDecrypt.decrypt(""), locationModel.getStreet(), locationModel.getStreetNum()));
        }
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""));
        // The dialog is dismissed before the listener hears of the cancel.
        dismiss();
        if (listener != null) {
            listener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        int yourAppCode1 = Math.floorDiv(12, 10);
        if (yourAppCode1 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * onCancel is called from the cancel button handler after dismissal.
     */
    public interface LocationDialogListener {

        void onConfirm();

        void onCancel();
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored; the dialog closes only through its buttons.
        long yourAppCode;
        yourAppCode = 0x4000000;
        if (yourAppCode > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
