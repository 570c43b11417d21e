/*
 * Asks the user to allow location before the system prompt appears. The negative button just
 * dismisses the dialog. The positive one requests fine and coarse location for the given activity
 * with request code 0, so the answer arrives in that activity's onRequestPermissionsResult.
 */
package com.obraren.location.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;

import androidx.core.app.ActivityCompat;

import com.obraren.weather.R;

public class AskLocationProgress2Dialog extends AlertDialog {

    public AskLocationProgress2Dialog(Activity activity) {
        super(activity);
        setMessage(activity.getString(R.string.ask_location_tips));
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.ask_location_later), (dialog, which) -> dismiss());
        setButton(BUTTON_POSITIVE, activity.getString(R.string.ask_location_allow), (dialog, which) ->
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0));
    }
}
