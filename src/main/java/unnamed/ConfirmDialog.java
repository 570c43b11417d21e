/*
 * Dialog that inflates the confirm layout in onCreate and wires its two buttons: cancel goes to
 * DialogDismissListener2, and confirm runs the stored Function0 and then dismisses. Each confirm
 * click is also reported to Sensors Data auto-tracking.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.obraren.greatweather.R;

import kotlin.jvm.functions.Function0;

// Asks before an action that can't be undone (clearing the search history): confirm runs it, cancel closes
public class ConfirmDialog extends Dialog {
    public final Function0<?> onConfirm;

    public ConfirmDialog(Context context, Function0<?> onConfirm) {
        super(context);
        this.onConfirm = onConfirm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons are looked up after setContentView, because findViewById searches the
        // content that was just set.
        setContentView(R.layout.dialog_confirm);
        findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener2(this));
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The action runs before dismiss; if it throws, the dialog stays open and the
                // click is not tracked.
                onConfirm.invoke();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
