/*
 * Animator update listener that redraws a live wallpaper surface on each animation frame. It draws
 * only when the engine is in preview mode, is visible and has not paused drawing. In every other
 * state the update draws nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;

import com.starbaba.template.module.wallpaper.LiveWallpaperService;

public final class WallpaperAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceViewTemplate;

    public WallpaperAnimatorListener(LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceViewTemplate) {
        this.surfaceViewTemplate = surfaceViewTemplate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        final LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceViewTemplate = this.surfaceViewTemplate;
        if (surfaceViewTemplate.engine.isPreview() && surfaceViewTemplate.engine.isVisible()) {
            // The pause flag is read once per update, and only after the preview and visibility
            // checks pass.
            boolean z = surfaceViewTemplate.engine.drawingPaused;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if (!z) {
                // Drawing happens synchronously inside the animator's update callback.
                surfaceViewTemplate.drawFrame();
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
