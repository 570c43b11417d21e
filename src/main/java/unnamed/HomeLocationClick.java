package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

// the "location off" tip: opens the system page where the permission or the location service is turned on
public final class HomeLocationClick implements View.OnClickListener {
    public static final HomeLocationClick INSTANCE = new HomeLocationClick();

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        Intent intent;
        if (!LocationUtils.hasAnyPermission()) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        } else {
            intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
