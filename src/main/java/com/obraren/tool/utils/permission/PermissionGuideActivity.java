/*
 * Shows a tips text while it requests the permissions listed in its intent. It then reports the
 * outcome to a callback found by request id in the static CALLBACKS map and finishes. A caller
 * stores its callback under the id it sends as EXTRA_REQUEST_ID before starting the activity. The
 * entry is removed when the result arrives, so each callback runs at most once.
 */
package com.obraren.tool.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionGuideActivity extends Activity {
    public static final String EXTRA_TIPS = "tips";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_REQUEST_ID = "request_id";
    public static final Map<Long, Callback> CALLBACKS = new HashMap<>();

    public interface Callback {
        void onResult(boolean allGranted, List<String> permissions, List<String> deniedPermissions);
    }

    private ArrayList<String> permissions;
    private long requestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tips = new TextView(this);
        tips.setText(getIntent().getStringExtra(EXTRA_TIPS));
        setContentView(tips);
        // The permissions extra must be present, since a missing list makes the toArray call below
        // throw.
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        requestId = getIntent().getLongExtra(EXTRA_REQUEST_ID, 0L);
        requestPermissions(permissions.toArray(new String[0]), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] grantResults) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(names[i]);
            }
        }
        // Android returns empty arrays when the request is interrupted; then every requested
        // permission counts as denied, so a request for camera and audio reports both.
        if (names.length == 0) {
            denied.addAll(permissions);
        }
        // remove both fetches the callback and drops its entry, so a second result for the same id
        // finds nothing.
        Callback callback = CALLBACKS.remove(requestId);
        if (callback != null) {
            // allGranted is true only when nothing was denied; with two permissions requested and
            // one refused, it reports false and that one name.
            callback.onResult(denied.isEmpty(), permissions, denied);
        }
        finish();
    }
}
