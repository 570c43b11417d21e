package com.obraren.weather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): plays Android's part. The Application is created, then the manifest's
 * launcher activity (or the activity named by -Dscreen=...), and the main looper runs until the
 * screen settles; the activities the program starts on the way are started as Android would start
 * them. -Dtap=text1,text2 taps, as a person would, the views that read those texts, in turn (#name taps
 * the view of that id, for a button that shows no text; #name=text types text into the field of that id; <- swipes the pager on screen to its next page, ^ scrolls the list on screen down), following the activities each tap starts. -Dscreen= naming a widget provider starts the app as usual
 * and, after the taps, adds that widget to a home screen. Asked to set a live wallpaper, it shows the wallpaper's engine
 * drawing on a home screen. Then it prints the texts on the screen it reached, the last toast and the last text spoken, and writes a PNG of it (-Dpng=..., by
 * default target/screen.png). Not a test: run only by name, `mvn -B test -Dtest=Start`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) { // work handed to other threads posts back to the main looper
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<Activity> start(Intent intent) throws ClassNotFoundException, InterruptedException {
        if (intent.getComponent() == null) {
            return system(intent);
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<Activity> controller = (ActivityController<Activity>) Robolectric.buildActivity(type, intent);
        stack.push(controller); // on the stack from its start: a stop while it starts ends it with the others
        controller.setup();
        settle();
        return controller;
    }

    @Test
    public void start() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        String screen = System.getProperty("screen", "");
        Intent intent = screen.isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, screen);
        boolean widget = !screen.isEmpty() && AppWidgetProvider.class.isAssignableFrom(Class.forName(screen));
        ActivityController<Activity> controller = follow(start(widget ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()) : intent));
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (!tap.isEmpty()) {
                String text = tap.startsWith("#") && tap.contains("=") ? tap.substring(0, tap.indexOf('=')) : tap;
                View button = null;
                for (View window : windows(controller.get())) {
                    button = button != null ? button : find(window, text);
                }
                if (text.equals("<-") || text.equals("^")) {
                    swipe(button, text.equals("<-"));
                    settle();
                    continue;
                }
                if (button == null) {
                    throw new IllegalStateException("nothing reads \"" + text + "\" on the screen");
                }
                while (text.equals(tap) && !button.isClickable() && button.getParent() instanceof View) {
                    button = (View) button.getParent(); // a touch goes to the clickable view under it
                }
                try {
                    if (text.equals(tap)) {
                        button.performClick();
                    } else {
                        type((TextView) button, tap.substring(text.length() + 1));
                    }
                    settle();
                    controller = follow(controller);
                } catch (RuntimeException stopped) {
                    controller = reopen(app, stopped, false);
                }
            }
        }
        if (widget) {
            controller = widget(app, Class.forName(screen).asSubclass(AppWidgetProvider.class));
        }
        Activity activity = controller.get();
        List<View> windows = windows(activity);

        StringBuilder texts = new StringBuilder("Screen: " + (widget ? "home screen with the widget of " + screen
                : activity.getClass() == Activity.class ? "Android's own screen" : activity.getClass().getName()) + "\n");
        for (View window : windows) {
            collectTexts(window, texts);
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) { // a toast of its own view shows its text in the view's message
            TextView message = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
            texts.append("Toast: ").append(message != null ? message.getText() : ShadowToast.getTextOfLatestToast()).append('\n');
        }
        TextToSpeech voice = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (voice != null && shadowOf(voice).getLastSpokenText() != null) {
            texts.append("Spoken: ").append(shadowOf(voice).getLastSpokenText()).append('\n');
        }
        System.out.print(texts);

        View decor = windows.get(0);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (View window : windows.subList(1, windows.size())) {
            canvas.save();
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        String png = System.getProperty("png", "target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png);
    }

    /**
     * As on a phone: the app stops, its activities go with it (no pause nor stop reaches them), what it saved
     * stays, and the user opens it again; stopping again as it opens, it leaves Android's home screen.
     */
    private static ActivityController<Activity> reopen(Context app, RuntimeException stopped, boolean again) throws ClassNotFoundException, InterruptedException {
        System.out.println("The app stopped: " + stopped);
        while (!stack.isEmpty()) {
            stack.pop().destroy();
        }
        try {
            return follow(again ? Robolectric.buildActivity(Activity.class).setup() : start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        } catch (RuntimeException stoppedAgain) {
            return reopen(app, stoppedAgain, true);
        }
    }

    /** Typed as a person types into a field: it takes the focus, the text goes in after what it holds, then the keyboard's action key (search, done) if it has one. */
    private static void type(TextView field, String text) {
        field.requestFocus();
        field.append(text);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action > EditorInfo.IME_ACTION_NONE) {
            field.onEditorAction(action);
        }
    }

    /**
     * Android's part for a home-screen widget named by -Dscreen=: the widget is added with the layout its
     * provider info gives, the provider updates it, and the home screen shows the widget's view.
     */
    private static ActivityController<Activity> widget(Context app, Class<? extends AppWidgetProvider> provider) throws Exception {
        ActivityInfo receiver = app.getPackageManager().getReceiverInfo(new ComponentName(app, provider), PackageManager.GET_META_DATA);
        TypedArray info; // its size on the home screen and its layout, as a launcher reads them
        try (XmlResourceParser xml = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))) {
            while (xml.next() != XmlResourceParser.START_TAG) {
            }
            info = app.obtainStyledAttributes(Xml.asAttributeSet(xml), new int[] {android.R.attr.minWidth, android.R.attr.minHeight, android.R.attr.initialLayout});
        }
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(provider, info.getResourceId(2, 0));
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        FrameLayout screen = new FrameLayout(home.get());
        screen.addView(widgets.getViewFor(id), new FrameLayout.LayoutParams(info.getDimensionPixelSize(0, 0), info.getDimensionPixelSize(1, 0), Gravity.CENTER));
        info.recycle();
        home.get().setContentView(screen);
        for (int i = 0; i < 3; i++) {
            try {
                settle();
                break;
            } catch (RuntimeException stopped) { // the provider's own work stops; the widget stays as it was
                System.out.println("The widget's update stopped: " + stopped);
            }
        }
        stack.push(home);
        return home;
    }

    /**
     * A screen of Android's own, asked for by an action. Asked to set a live wallpaper, Android attaches the
     * wallpaper service's engine to the home screen and shows it; other such screens show nothing here.
     */
    private static ActivityController<Activity> system(Intent intent) throws InterruptedException {
        ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).setup();
        ComponentName wallpaper = intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        if (!WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(intent.getAction()) || wallpaper == null) {
            System.out.println("Android's own screen for " + intent.getAction() + " is not played here");
            return home;
        }
        try {
            WallpaperService service = (WallpaperService) Robolectric.buildService(
                    Class.forName(wallpaper.getClassName()).asSubclass(WallpaperService.class)).create().get();
            WallpaperService.Engine engine = service.onCreateEngine();
            Class<?> wrapperClass = Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper");
            Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
            unsafeField.setAccessible(true);
            Object unsafe = unsafeField.get(null);
            Object wrapper = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, wrapperClass);
            ReflectionHelpers.setField(wrapper, "mIsPreview", false); // set as the home screen's wallpaper
            ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
            DisplayMetrics display = home.get().getResources().getDisplayMetrics();
            Bitmap frame = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
            ImageView screen = new ImageView(home.get());
            screen.setImageBitmap(frame);
            home.get().setContentView(screen);
            SurfaceHolder surface = new PictureSurface(frame, screen);
            engine.onCreate(surface);
            engine.onSurfaceCreated(surface);
            engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, frame.getWidth(), frame.getHeight());
            engine.onVisibilityChanged(true);
            System.out.println("Android shows the live wallpaper " + wallpaper.getClassName() + " on the home screen");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return home;
    }

    /** The home screen's surface as a wallpaper engine draws on it: a picture on the screen. */
    private static final class PictureSurface implements SurfaceHolder {
        private final Bitmap picture;
        private final View screen;

        PictureSurface(Bitmap picture, View screen) {
            this.picture = picture;
            this.screen = screen;
        }

        @Override public void addCallback(Callback callback) { }
        @Override public void removeCallback(Callback callback) { }
        @Override public boolean isCreating() { return false; }
        @Override public void setType(int type) { }
        @Override public void setFixedSize(int width, int height) { }
        @Override public void setSizeFromLayout() { }
        @Override public void setFormat(int format) { }
        @Override public void setKeepScreenOn(boolean screenOn) { }
        @Override public Canvas lockCanvas() { return new Canvas(picture); }
        @Override public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
        @Override public void unlockCanvasAndPost(Canvas canvas) { screen.invalidate(); }
        @Override public Rect getSurfaceFrame() { return new Rect(0, 0, picture.getWidth(), picture.getHeight()); }
        @Override public Surface getSurface() { return null; }
    }

    /** The activities started and not finished, the one on screen last, as Android's back stack. */
    private static final Deque<ActivityController<Activity>> stack = new ArrayDeque<>();

    private static ActivityController<Activity> follow(ActivityController<Activity> controller) throws ClassNotFoundException, InterruptedException {
        if (stack.peek() != controller) {
            stack.push(controller);
        }
        Intent next;
        for (int i = 0; i < 10 && (next = shadowOf(controller.get()).getNextStartedActivity()) != null; i++) {
            ActivityController<Activity> previous = controller;
            controller = start(next);
            previous.pause().stop();
            if (stack.peek() != controller) {
                stack.push(controller); // a screen of Android's own
            }
            settle();
        }
        while (stack.size() > 1 && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy(); // a finished activity gives the screen back to the one under it
            stack.peek().restart().resume();
            settle();
        }
        if (stack.peek().get().isFinishing()) { // the last one: Android's own screen, the home screen, is under it
            stack.pop().pause().stop().destroy();
            stack.push(Robolectric.buildActivity(Activity.class).setup());
        }
        for (ActivityController<Activity> below : stack) {
            if (below != stack.peek() && below.get().isFinishing()) {
                below.destroy();
            }
        }
        stack.removeIf(below -> below != stack.peek() && below.get().isDestroyed());
        return stack.peek();
    }

    private static List<View> windows(Activity activity) {
        List<View> windows = new ArrayList<>();
        windows.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                windows.add(dialog.getWindow().getDecorView());
            }
        }
        return windows;
    }

    private static View find(View view, String text) {
        if (!inView(view)) {
            return null;
        }
        if (view instanceof ViewGroup && (text.equals("<-") && view instanceof ViewPager || text.equals("^") && view.canScrollVertically(1))) { // the innermost one is under the finger
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = find(((ViewGroup) view).getChildAt(i), text);
                if (inner != null) {
                    return inner;
                }
            }
            return view;
        }
        if (text.startsWith("#") ? text.substring(1).equals(idName(view))
                : view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drawn across the view, right to left as a person turns a page, or upwards as one scrolls down a list. */
    private static void swipe(View view, boolean left) {
        long down = SystemClock.uptimeMillis();
        float x0 = view.getWidth() * (left ? 0.8f : 0.02f); // a list is drawn at its edge, off the cards that take a finger themselves
        float x1 = left ? view.getWidth() * 0.2f : x0;
        float y0 = left ? view.getHeight() / 2f : view.getHeight() * 0.8f;
        float y1 = left ? y0 : view.getHeight() * 0.2f;
        long step = left ? 10 : 100; // a page is flicked; a list is drawn slowly and held, so it stops where the finger does
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * step, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 11 * step, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 11 * step, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Shown, and not one of a pager's pages off the screen. */
    private static boolean inView(View view) {
        return view.isShown() && !(view.getParent() instanceof ViewPager && view.getLeft() != ((View) view.getParent()).getScrollX());
    }

    private static String idName(View view) {
        try {
            return view.getId() == View.NO_ID ? null : view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return null;
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (!inView(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
