package com.obraren.location.dialog;

import android.content.Context;
import android.os.Bundle;

import com.xm.ark.common.CustomDialog;
import com.obraren.weather.R;

import unnamed.LocationFailedClickListener;

// locating could not be done (permission refused or location service off); its button leads to turning it on
public class LocationFailedDialog extends CustomDialog {
    public Listener listener;

    public LocationFailedDialog(Context context, Listener listener) {
        super(context, R.layout.dialog_location_failed);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.tv_open).setOnClickListener(new LocationFailedClickListener(this));
    }

    public interface Listener {
        void onAction();
    }
}
