/*
 * Reads the city name, source and finish flag from the starting intent, then at once requests fine
 * location through an activity-result launcher whose callback is a LocationPermissionCallback
 * holding this activity. onPermissionGranted starts a location request only when system location
 * is on; otherwise it goes on to onPermissionDenied, so a granted permission with location
 * switched off still ends in the failure dialog. A successful fix is saved in preferences and
 * through CitySearchViewModel, posted to CityTracker, and closes the screen. A failed fix offers a
 * retry that runs onPermissionGranted again.
 */
package com.obraren.weather;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;

import com.obraren.location.bean.LocationModel;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.location.dialog.StartLocationDialog;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import unnamed.AppPrefs;
import unnamed.CityTracker;
import unnamed.LocationListener;
import unnamed.LocationManager2;
import unnamed.LocationPermissionCallback;

// asks for the location permission; granted, it locates and keeps the located city, refused it says how to turn it on
public class LocationPermissionActivity extends AppCompatActivity {
    public static final String KEY_CITY_NAME = "cityName";
    public static final String KEY_SOURCE = "source";
    public static final String KEY_FINISH_ON_RESULT = "finishOnResult";

    /**
     * Empty rather than null when the intent has no name; replaced by the located POI name on
     * success.
     */
    public String cityName = "";
    public String source = "";
    public boolean finishOnResult;
    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The null check keeps the empty-string default when the extra is missing.
        if (intent.getStringExtra(KEY_CITY_NAME) != null) {
            cityName = intent.getStringExtra(KEY_CITY_NAME);
        }
        if (intent.getStringExtra(KEY_SOURCE) != null) {
            source = intent.getStringExtra(KEY_SOURCE);
        }
        finishOnResult = intent.getBooleanExtra(KEY_FINISH_ON_RESULT, false);
        // registerForActivityResult has to run before the activity is started, hence onCreate.
        // Because the launch follows directly, every creation of this activity, including a
        // re-creation, asks again.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new LocationPermissionCallback(this));
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Returns the extra read in onCreate, which is false when absent.
     */
    public boolean shouldFinishOnResult() {
        return finishOnResult;
    }

    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // A missing LocationManager counts as disabled, the same as location being switched off.
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }

    public boolean hasPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Runs after the permission is granted and also as the retry action of NetworkFailedDialog.
     * Each call shows a new progress dialog and issues a new location request.
     */
    public void onPermissionGranted() {
        if (!isLocationEnabled()) {
            onPermissionDenied();
            return;
        }
        StartLocationDialog progress = new StartLocationDialog(this);
        progress.show();
        LocationManager2.getInstance(getApplication()).requestLocation(new LocationListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(LocationModel locationModel) {
                progress.dismiss();
                // The location is stored in preferences and through the view model before the city
                // name is posted, and only then does the activity close.
                AppPrefs.saveLocation(LocationPermissionActivity.this, locationModel);
                new CitySearchViewModel().saveLocation(locationModel);
                cityName = locationModel.getPoiName();
                CityTracker.postResult(cityName, 0);
                finish();
            }

            @Override
            public void onFailure(String error) {
                progress.dismiss();
                // The retry re-runs the whole granted path, including the location-enabled check.
                new NetworkFailedDialog(LocationPermissionActivity.this, LocationPermissionActivity.this::onPermissionGranted).show();
            }
        });
    }

    /**
     * Also reached when the permission is granted but location services are off. The dialog action
     * picks the settings screen from the state at the moment it is tapped.
     */
    public void onPermissionDenied() {
        LocationFailedDialog dialog = new LocationFailedDialog(this, () -> {
            Intent intent;
            // Without the permission, the app's own details page opens, addressed by a package URI
            // built from getPackageName(). With it, the missing piece is location services, so the
            // system location settings open instead.
            if (!hasPermission()) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            } else {
                intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            }
            startActivity(intent);
        });
        // Dismissing the dialog, by whatever route, ends this activity.
        dialog.setOnDismissListener(d -> finish());
        dialog.show();
    }
}
