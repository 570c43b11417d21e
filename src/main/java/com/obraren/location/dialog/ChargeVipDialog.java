/*
 * Passes its layout to the CustomDialog base. In onCreate, after the base call, it gives the close
 * view a DismissDialogClickListener bound to this dialog.
 */
package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;

import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.DismissDialogClickListener;

// the advanced location is for members only
public class ChargeVipDialog extends CustomDialog {

    public ChargeVipDialog(Context context) {
        super(context, R.layout.dialog_charge_vip);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_close).setOnClickListener(new DismissDialogClickListener(this));
    }
}
