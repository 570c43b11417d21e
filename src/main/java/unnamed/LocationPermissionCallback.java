/*
 * Handles the result of a location permission request made from LocationPermissionActivity. It
 * first logs the outcome as an analytics event tagged with the activity's source. If the activity
 * wants to finish on the result, it posts the city and finishes. Otherwise it calls
 * onPermissionGranted, posts a city result, or calls onPermissionDenied.
 */
package unnamed;

import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

import com.blankj.utilcode.util.PermissionUtils;
import com.obraren.weather.LocationPermissionActivity;

public final class LocationPermissionCallback implements ActivityResultCallback {
    public final LocationPermissionActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        LocationPermissionActivity locationPermissionActivity = this.activity;
        // A null result would throw NullPointerException when it is unboxed below.
        Boolean bool = (Boolean) obj;
        AnalyticsHelper.trackEventWithProperties(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(""), SafeDecrypt.decrypt(!bool ? "" : ""), SafeDecrypt.decrypt(""), locationPermissionActivity.source);
        // On this path the grant result is ignored: the known cityName, or a fallback name, is
        // posted with status 0 and the activity finishes.
        if (!locationPermissionActivity.shouldFinishOnResult()) {
            if (bool) {
                // Having either one of the two checked permissions counts as granted.
                boolean granted = PermissionUtils.isGranted(SafeDecrypt.decrypt("")) || PermissionUtils.isGranted(SafeDecrypt.decrypt(""));
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }
                if (granted) {
                    locationPermissionActivity.onPermissionGranted();
                    return;
                }
            }
            // Reached when the request returned false, or returned true but neither permission
            // shows as granted. A posted city uses status 0 when the name is known and status 2
            // for the fallback.
            if (bool && locationPermissionActivity.isLocationEnabled()) {
                if (locationPermissionActivity.cityName.length() > 0) {
                    CityTracker.postResult(locationPermissionActivity.cityName, 0);
                } else {
                    CityTracker.postResult(SafeDecrypt.decrypt(""), 2);
                }
            } else {
                locationPermissionActivity.onPermissionDenied();
            }
        } else {
            if (locationPermissionActivity.cityName.length() > 0) {
                CityTracker.postResult(locationPermissionActivity.cityName, 0);
            } else {
                CityTracker.postResult(SafeDecrypt.decrypt(""), 0);
            }
            locationPermissionActivity.finish();
        }
    }

    public LocationPermissionCallback(LocationPermissionActivity locationPermissionActivity) {
        this.activity = locationPermissionActivity;
    }
}
