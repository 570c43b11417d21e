/*
 * A confirmation dialog on the dialog_del_tips layout. Cancel just closes it; confirm runs the
 * listener given through setOnConfirmClickListener and then closes.
 */
package com.obraren.weather.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

// asks before a city is taken off the list
public class DelTipsDialog extends CustomDialog {
    public Runnable confirmListener;

    public DelTipsDialog(Context context) {
        super(context, R.layout.dialog_del_tips);
    }

    public void setOnConfirmClickListener(Runnable listener) {
        confirmListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(v -> {
            // With no listener set, confirm behaves like cancel.
            if (confirmListener != null) {
                confirmListener.run();
            }
            // dismiss comes after run, so the listener executes while the dialog is still showing.
            dismiss();
        });
    }
}
