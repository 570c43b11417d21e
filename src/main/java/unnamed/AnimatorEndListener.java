/*
 * When the wallpaper activity's animation ends, opens the system live wallpaper chooser preset to
 * this app's LiveWallpaperService. If no activity handles that intent, the exception is caught and
 * logged, so the activity does not crash.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;

import com.starbaba.template.module.wallpaper.LiveWallpaperService;
import com.starbaba.template.module.wallpaper.WallPaperAnimActivity;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final WallPaperAnimActivity activity;

    public AnimatorEndListener(WallPaperAnimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // No chooser opens once the activity is finishing, for example when it was closed during
        // the animation.
        if (activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(activity, LiveWallpaperService.class));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
