/*
 * Keeps the Callback given by its creator in a public field. In onCreate it gives the retry view a
 * DialogDismissListener bound to this dialog; nothing here calls onButtonClick itself.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;

import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.DialogDismissListener;

// the city could not be fetched for the located place; its button tries again
public class NetworkFailedDialog extends CustomDialog {
    public Callback callback;

    public NetworkFailedDialog(Context context, Callback callback) {
        super(context, R.layout.dialog_network_failed);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_retry).setOnClickListener(new DialogDismissListener(this));
    }

    /**
     * It has a single method, so Java callers can pass a lambda.
     */
    public interface Callback {
        void onButtonClick();
    }
}
