/*
 * Draws one frame of the live wallpaper onto the engine's surface view, and only while that view
 * exists and the engine is visible and not destroyed. It takes the view's SurfaceHolder, registers
 * the view as its callback, and locks a canvas unless the engine already records one as locked. It
 * then draws either the preview background and foreground or the engine's own frame. The engine's
 * canvas-locked flag is the shared state: it is set when lockCanvas returns a canvas and cleared
 * after unlockCanvasAndPost, so a held canvas is posted and released whether drawing returns
 * normally or throws.
 */
package unnamed;

import android.os.Build;
import android.view.SurfaceHolder;

import com.starbaba.template.module.wallpaper.LiveWallpaperService;

public final class LiveEngineSurfaceRunnable implements Runnable {
    public final LiveWallpaperService.LiveEngine engine;

    public LiveEngineSurfaceRunnable(LiveWallpaperService.LiveEngine liveEngine) {
        this.engine = liveEngine;
    }

    @Override
    public final void run() {
        LiveWallpaperService.LiveEngine.SurfaceViewTemplate surfaceViewTemplate = this.engine.surfaceView;
        // Hidden or destroyed engines skip all drawing, so no canvas is locked on a surface that
        // may be gone.
        if (surfaceViewTemplate != null && this.engine.isVisible && !this.engine.isDestroyed) {
            SafeDecrypt.decrypt("");
            SafeDecrypt.decrypt("");
            boolean holderMissing = false;
            try {
                try {
                    SurfaceHolder holder = surfaceViewTemplate.getHolder();
                    // The holder is stored on the view so the unlock steps after drawing can post
                    // through it.
                    surfaceViewTemplate.holder = holder;
                    if (holder == null) {
                        holderMissing = true;
                    } else {
                        holder.addCallback(surfaceViewTemplate);
                        // A new canvas is locked only when none is recorded as held; if lockCanvas
                        // returns null the flag stays false and nothing is drawn.
                        if (!LiveWallpaperService.LiveEngine.isCanvasLocked(surfaceViewTemplate.engine)) {
                            surfaceViewTemplate.canvas = surfaceViewTemplate.holder.lockCanvas();
                            LiveWallpaperService.LiveEngine.setCanvasLocked(surfaceViewTemplate.engine, surfaceViewTemplate.canvas != null);
                        }
                        if (surfaceViewTemplate.canvas != null) {
                            // Preview and non-preview are exclusive: preview draws the template's
                            // background then foreground, otherwise engine.drawFrame paints the
                            // canvas.
                            if (surfaceViewTemplate.engine.isPreview()) {
                                SafeDecrypt.decrypt("");
                                SafeDecrypt.decrypt("");
                                surfaceViewTemplate.drawBackground();
                                surfaceViewTemplate.drawForeground();
                            }
                            if (!surfaceViewTemplate.engine.isPreview()) {
                                surfaceViewTemplate.engine.drawFrame(surfaceViewTemplate.canvas);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from drawing are printed and swallowed so the canvas is still
                    // posted afterwards; only Throwables that are not Exceptions reach the outer
                    // handler.
                    e.printStackTrace();
                }
            } catch (Throwable th) {
                // The canvas is released before rethrowing, so a failing frame does not leave the
                // surface locked.
                if (LiveWallpaperService.LiveEngine.isCanvasLocked(surfaceViewTemplate.engine) && surfaceViewTemplate.canvas != null && surfaceViewTemplate.holder != null) {
                    surfaceViewTemplate.holder.unlockCanvasAndPost(surfaceViewTemplate.canvas);
                    LiveWallpaperService.LiveEngine.setCanvasLocked(surfaceViewTemplate.engine, false);
                }
                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                throw th;
            }
            // Posting needs both the canvas and the holder; clearing the flag lets the next run
            // lock a fresh canvas.
            if (LiveWallpaperService.LiveEngine.isCanvasLocked(surfaceViewTemplate.engine) && surfaceViewTemplate.canvas != null && surfaceViewTemplate.holder != null) {
                surfaceViewTemplate.holder.unlockCanvasAndPost(surfaceViewTemplate.canvas);
                LiveWallpaperService.LiveEngine.setCanvasLocked(surfaceViewTemplate.engine, false);
            }
            if (holderMissing) {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            } else if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
