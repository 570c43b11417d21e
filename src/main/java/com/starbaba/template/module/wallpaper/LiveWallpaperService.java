/*
 * Each engine keeps one SurfaceViewTemplate that paints a vertical sky gradient and a moving
 * circle onto a canvas. Visibility drives a loop on a main-looper Handler. Becoming visible posts
 * drawRunner, and drawFrame(Canvas) paints onto the canvas it is given and reposts drawRunner 40
 * ms later while the engine is visible and not destroyed. Hiding, losing the surface or destroying
 * removes pending posts. In preview mode, surface creation also starts a one-second ValueAnimator
 * that repeats until stopped. frameCount is the only input to the motion, so the circle's speed
 * follows the frame rate.
 */
package com.starbaba.template.module.wallpaper;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import unnamed.LiveEngineSurfaceRunnable;
import unnamed.WallpaperAnimatorListener;

/**
 * 天气动态壁纸: a sky with a sun crossing it, drawn frame by frame while the wallpaper is in view.
 */
public class LiveWallpaperService extends WallpaperService {

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine(this);
    }

    public static class LiveEngine extends WallpaperService.Engine {
        /**
         * About 25 frames per second when drawing keeps up (1000 / 40).
         */
        public static final long FRAME_DELAY = 40L;

        /**
         * Bound to the main looper, so drawRunner and the reposts from drawFrame run on the main
         * thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Runnable drawRunner = new LiveEngineSurfaceRunnable(this);
        public SurfaceViewTemplate surfaceView;
        public SurfaceHolder surfaceHolder;
        public boolean isVisible;
        public boolean isDestroyed;
        public boolean drawingPaused;
        /**
         * True while SurfaceViewTemplate.drawFrame holds the canvas; a second call during that
         * window returns without drawing.
         */
        public boolean canvasLocked;
        /**
         * Bumped once per painted frame by either drawFrame; the circle's x position is derived
         * from it.
         */
        public int frameCount;

        public LiveEngine(LiveWallpaperService service) {
            // Qualified super call: WallpaperService.Engine is an inner class and needs its
            // enclosing service, which is passed in here because this class is static.
            service.super();
        }

        public static boolean isCanvasLocked(LiveEngine engine) {
            return engine.canvasLocked;
        }

        public static void setCanvasLocked(LiveEngine engine, boolean locked) {
            engine.canvasLocked = locked;
        }

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            surfaceHolder = holder;
            // Created once per engine so the surface callbacks below can use it.
            surfaceView = new SurfaceViewTemplate(this);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceHolder = holder;
            // Only a preview engine starts the animator on surface creation.
            if (isPreview()) {
                surfaceView.startAnimation();
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            isVisible = visible;
            drawingPaused = !visible;
            // Removing first keeps at most one drawRunner queued even if visibility turns true
            // twice; hiding leaves the queue empty.
            handler.removeCallbacks(drawRunner);
            if (visible) {
                handler.post(drawRunner);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            isVisible = false;
            handler.removeCallbacks(drawRunner);
            // Stops the animator together with the Handler loop when the surface goes away.
            surfaceView.stopAnimation();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            // drawFrame checks this flag, so no repost follows destruction.
            isDestroyed = true;
            handler.removeCallbacks(drawRunner);
            if (surfaceView != null) {
                surfaceView.stopAnimation();
            }
            super.onDestroy();
        }

        public void drawFrame(Canvas canvas) {
            // The canvas is handed over through a field because drawBackground and drawForeground
            // read it from there. This path neither locks nor posts the canvas, so the caller owns
            // both steps.
            surfaceView.canvas = canvas;
            surfaceView.drawBackground();
            surfaceView.drawForeground();
            frameCount++;
            // Reposting only while visible and not destroyed ends the loop by itself once either
            // condition changes.
            if (isVisible && !isDestroyed) {
                handler.postDelayed(drawRunner, FRAME_DELAY);
            }
        }

        public static class SurfaceViewTemplate implements SurfaceHolder.Callback {
            public final LiveEngine engine;
            public SurfaceHolder holder;
            public Canvas canvas;
            public ValueAnimator animator;
            /**
             * Reused across frames; only its shader changes.
             */
            private final Paint skyPaint = new Paint();
            private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            public SurfaceViewTemplate(LiveEngine engine) {
                this.engine = engine;
                sunPaint.setColor(Color.rgb(255, 214, 90));
            }

            public SurfaceHolder getHolder() {
                // Reads the engine's holder, not the holder field that the SurfaceHolder.Callback
                // methods set.
                return engine.surfaceHolder;
            }

            public void startAnimation() {
                // Stopping first means a second start replaces the animator instead of leaving two
                // running.
                stopAnimation();
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(1000L);
                // The 0-to-1 run restarts every second until stopAnimation cancels it.
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(new WallpaperAnimatorListener(this));
                animator.start();
            }

            public void stopAnimation() {
                if (animator != null) {
                    animator.cancel();
                    // Cleared after cancel so repeated stops do nothing.
                    animator = null;
                }
            }

            public void drawFrame() {
                SurfaceHolder surfaceHolder = getHolder();
                // With no holder, or a frame already in progress, this call is dropped rather than
                // waiting.
                if (surfaceHolder == null || LiveEngine.isCanvasLocked(engine)) {
                    return;
                }
                // lockCanvas returns null when the surface is not ready, so the frame is skipped
                // and the lock flag is never set.
                canvas = surfaceHolder.lockCanvas();
                if (canvas == null) {
                    return;
                }
                LiveEngine.setCanvasLocked(engine, true);
                try {
                    drawBackground();
                    drawForeground();
                    engine.frameCount++;
                } finally {
                    surfaceHolder.unlockCanvasAndPost(canvas);
                    LiveEngine.setCanvasLocked(engine, false);
                }
            }

            public void drawBackground() {
                int height = canvas.getHeight();
                // A new gradient each frame spans the current canvas height, so a resized surface
                // is still filled from the darker blue at the top to the lighter blue at the
                // bottom.
                skyPaint.setShader(new LinearGradient(0, 0, 0, height, Color.rgb(58, 123, 213),
                        Color.rgb(160, 210, 250), Shader.TileMode.CLAMP));
                canvas.drawRect(0, 0, canvas.getWidth(), height, skyPaint);
            }

            public void drawForeground() {
                int width = canvas.getWidth();
                // The radius is a tenth of the width, with width floored at 1 so a zero-width
                // canvas still gives a positive radius (0.1).
                float radius = Math.max(width, 1) / 10f;
                float span = width + 2 * radius;
                // x moves 4 px per frame, wraps within span and starts one radius off the left
                // edge. For example, width 1080 gives radius 108 and span 1296, so frame 300 gives
                // 1200 % 1296 - 108 = 1092, with the centre just past the right edge.
                float x = (engine.frameCount * 4 % span) - radius;
                // The circle's centre sits a quarter of the way down the canvas.
                canvas.drawCircle(x, canvas.getHeight() / 4f, radius, sunPaint);
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                this.holder = holder;
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                this.holder = holder;
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                stopAnimation();
            }
        }
    }
}
