/*
 * Tests the wallpaper flow in two parts. First, after two seconds of looper time, the animated
 * page must have started the system live-wallpaper picker preset to LiveWallpaperService, and its
 * enter button must open LaunchActivity. Second, the service's engine draws into a Bitmap-backed
 * SurfaceHolder while visible and stops when hidden. Native graphics mode makes Canvas drawing
 * write real pixels into the Bitmap, so colours can be read back. Frames are counted only after
 * looper time is advanced, so idle is what drives them.
 */
package com.starbaba.template.module.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.test.core.app.ActivityScenario;

import com.starbaba.template.module.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperTest {

    /**
     * Advances the paused main looper's clock by the given milliseconds, running every task that
     * falls due in that span, delayed ones included.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void theCoverSlidesAwayThenTheLiveWallpaperIsOfferedAndTheEntryOpensTheApp() {
        try (ActivityScenario<WallPaperAnimActivity> page = ActivityScenario.launch(WallPaperAnimActivity.class)) {
            idle(2000);
            page.onActivity(activity -> {
                // getNextStartedActivity removes the oldest recorded start. The picker intent must
                // therefore be read before the enter click records LaunchActivity's start.
                Intent set = shadowOf(activity).getNextStartedActivity();
                assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, set.getAction());
                ComponentName service = set.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
                assertEquals(LiveWallpaperService.class.getName(), service.getClassName());

                activity.binding.tvEnter.performClick();
                Intent launch = shadowOf(activity).getNextStartedActivity();
                assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
            });
        }
    }

    @Test
    public void theEngineDrawsFramesWhileVisibleAndStopsWhenHidden() throws Exception {
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        // onCreateEngine is called directly rather than through a bound wallpaper connection, so
        // the engine has no host link until attachAsHomeScreen sets one.
        LiveWallpaperService.LiveEngine engine = (LiveWallpaperService.LiveEngine) service.onCreateEngine();
        attachAsHomeScreen(engine);
        Bitmap screen = Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888);
        SurfaceHolder holder = new BitmapHolder(screen);
        // onCreate and then onSurfaceCreated follow the framework's order. Both get the same
        // holder, so every lockCanvas draws into screen.
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);

        engine.onVisibilityChanged(true);
        idle(1000);
        // Over one second of looper time, more than ten frames must be drawn. The pixel at (50,
        // 199) on the bottom row must also be strongly blue, which checks what was drawn and not
        // only how many frames.
        int drawn = engine.frameCount;
        assertTrue("frames drawn: " + drawn, drawn > 10);
        assertTrue(Color.blue(screen.getPixel(50, 199)) > 200);

        engine.onVisibilityChanged(false);
        // After hiding, another second passes and the frame count must stay exactly at its earlier
        // value.
        idle(1000);
        assertEquals(drawn, engine.frameCount);
        engine.onDestroy();
    }

    // Android attaches an engine to the home screen (not a preview) before it shows it
    private static void attachAsHomeScreen(WallpaperService.Engine engine) throws Exception {
        // allocateInstance builds the wrapper without running any constructor, so none of its
        // framework wiring is needed. Only mIsPreview is set to false before the wrapper goes into
        // the engine's mIWallpaperEngine field.
        Class<?> wrapperClass = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapperClass);
        ReflectionHelpers.setField(wrapper, "mIsPreview", false);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
    }

    /**
     * A SurfaceHolder over a fixed Bitmap. lockCanvas wraps the bitmap in a new Canvas on each
     * call, and posting does nothing because the pixels are already in place. The surface frame is
     * the bitmap's size, callbacks and surface settings are ignored, and getSurface returns null.
     */
    private static final class BitmapHolder implements SurfaceHolder {
        private final Bitmap bitmap;

        BitmapHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()); }
        @Override public Surface getSurface() { return null; }
    }
}
