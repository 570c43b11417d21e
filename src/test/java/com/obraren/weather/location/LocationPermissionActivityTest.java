/*
 * Launches LocationPermissionActivity under two conditions: the permission refused, and the
 * permission granted with location turned off. In each case it follows the LocationFailedDialog to
 * the settings action it starts. promptLeadsTo checks the dialog and its text, clicks its open
 * button and returns the action of the next started intent. After each scenario closes, the saved
 * city list must be empty.
 */
package com.obraren.weather.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.weather.LocationPermissionActivity;
import com.obraren.weather.R;
import com.obraren.weather.SavedCities;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


/** The location permission page: refused, or with the location service off, it shows its prompt and adds no city. */
@RunWith(RobolectricTestRunner.class)
public class LocationPermissionActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        SavedCities.forget();
    }

    // the prompt's button leads to the settings page that turns locating on; the page then closes
    private String promptLeadsTo(LocationPermissionActivity activity) {
        // Idling first lets the dialog show before it is fetched as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LocationFailedDialog && dialog.isShowing());
        assertEquals(activity.getString(R.string.location_failed_tips), ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page must be finishing after the click, and the settings intent must be the next
        // activity started.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity().getAction();
    }

    @Test
    public void refusedThePromptLeadsToTheAppsSettingsAndNoCityIsAdded() {
        try (ActivityScenario<LocationPermissionActivity> scenario = ActivityScenario.launch(LocationPermissionActivity.class)) {
            scenario.onActivity(activity -> {
                // The request the activity made on launch is read back and answered by calling
                // onRequestPermissionsResult directly with a denial.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        new int[]{PackageManager.PERMISSION_DENIED});
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, promptLeadsTo(activity));
            });
        }
        // Read after the scenario has closed the activity.
        assertTrue(Stored.names().isEmpty());
    }

    @Test
    public void allowedWithTheLocationServiceOffThePromptLeadsToTheLocationSettings() {
        // Granting before launch skips the refusal path, and turning location off makes the prompt
        // lead to the location settings instead of the app's.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        try (ActivityScenario<LocationPermissionActivity> scenario = ActivityScenario.launch(LocationPermissionActivity.class)) {
            scenario.onActivity(activity -> assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, promptLeadsTo(activity)));
        }
        assertTrue(Stored.names().isEmpty());
    }
}
