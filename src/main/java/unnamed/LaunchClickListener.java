/*
 * Opens LaunchActivity from the wallpaper animation screen on click, adds a boolean extra set to
 * true, then reports the click to analytics.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.starbaba.template.module.launch.LaunchActivity;
import com.starbaba.template.module.wallpaper.WallPaperAnimActivity;

public final class LaunchClickListener implements View.OnClickListener {

    public final WallPaperAnimActivity owner;

    public LaunchClickListener(WallPaperAnimActivity wallPaperAnimActivity) {
        this.owner = wallPaperAnimActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.owner;
        int initTrigger = WallPaperAnimActivity.clinitTrigger;
        // The null check on the owner runs before the intent is built, so a missing activity fails
        // here rather than inside startActivity.
        Intrinsics.checkNotNull(activity, SafeDecrypt.decrypt(""));
        Intent intent = new Intent(activity, LaunchActivity.class);
        intent.putExtra(SafeDecrypt.decrypt(""), true);
        // Starting from an Activity context means no FLAG_ACTIVITY_NEW_TASK flag is needed on the
        // intent.
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
