/*
 * Works out whether the screen has a notch and how many pixels of each edge it covers. On Android
 * P and above it reads the display cutout from the view's root window insets. Below P it detects
 * the vendor ROM, queries vendor APIs or resources by reflection, and picks the covered edge from
 * the display rotation. Results are kept in static fields (the notch flag, the Huawei notch size
 * and one rectangle per edge), so repeated calls skip the lookups. This class clears a cache only
 * when Huawei's notch setting changes, and then only the left and right rects.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotchUtils {
    /**
     * Last-read Huawei notch setting, true when the notch is shown. It stays null until the first
     * pre-P Huawei lookup.
     */
    public static Boolean notchStatusCache;
    /**
     * Whether the screen has a notch; null means not yet decided.
     */
    public static Boolean hasCutoutCache;
    /**
     * Huawei notch size, fetched once; index 1 is used as the notch depth.
     */
    public static int[] notchSize;
    /**
     * One cached inset rect per edge: top for rotation 0, left for 1, bottom for 2 and right for
     * 3.
     */
    public static Rect topRect;
    public static Rect leftRect;
    public static Rect rightRect;
    public static Rect bottomRect;

    /**
     * Left safe inset in pixels, or 0 when isNotchScreen reports no notch.
     */
    public static int getSafeInsetLeft(View view) {
        if (!NotchUtils.isNotchScreen(view)) {
            return 0;
        }
        return NotchUtils.getSafeInsets(view).left;
    }

    /**
     * Right safe inset in pixels, or 0 when isNotchScreen reports no notch.
     */
    public static int getSafeInsetRight(View view) {
        if (!NotchUtils.isNotchScreen(view)) {
            return 0;
        }
        return NotchUtils.getSafeInsets(view).right;
    }

    /**
     * On P and above this returns a fresh Rect that stays all zero if the view, insets or cutout
     * is missing, and it never touches the rect caches. Below P the view must be non-null, because
     * its context is read.
     */
    public static Rect getSafeInsets(View view) {
        if (NotchUtils.isAndroidPOrAbove()) {
            Rect insets = new Rect();
            if (view != null) {
                WindowInsets windowInsets = view.getRootWindowInsets();
                if (windowInsets != null) {
                    DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        insets.set(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(),
                                displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                    }
                }
            }
            return insets;
        }
        Context context = view.getContext();
        if (RomChecker.isHuawei()) {
            float density = ScreenUtils2.density;
            // Setting value 0, which is also the default when unset, counts as notch shown; any
            // other value counts as hidden.
            boolean notchShown = Settings.Secure.getInt(context.getContentResolver(), "display_notch_status", 0) == 0;
            // If the setting flipped since the last call, the left and right rects are dropped so
            // they are rebuilt with the new state.
            if (notchStatusCache != null && notchStatusCache != notchShown) {
                leftRect = null;
                rightRect = null;
            }
            notchStatusCache = notchShown;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        Display display;
        int rotation;
        // Without a window manager or display the rotation falls back to 0, which takes the
        // top-edge branch.
        if (windowManager != null && (display = windowManager.getDefaultDisplay()) != null) {
            rotation = display.getRotation();
        } else {
            rotation = 0;
        }
        Rect rect;
        // Rotation 1 (ROTATION_90) puts the notch on the left, 2 (ROTATION_180) at the bottom and
        // 3 (ROTATION_270) on the right; any other value puts it on top.
        if (rotation == 1) {
            if (leftRect == null) {
                Rect newRect = new Rect();
                // Vivo gets a fixed 27 dp, Oppo asks OppoNotchUtils, Huawei uses notch size index
                // 1, and MIUI uses the notch or status bar height. On any other ROM the Rect stays
                // all zero but is still cached.
                if (RomChecker.isVivo()) {
                    newRect.left = ScreenUtils2.dp2px(context, 27);
                    newRect.right = 0;
                } else if (RomChecker.isOppo()) {
                    newRect.left = OppoNotchUtils.getNotchHeight(context);
                    newRect.right = 0;
                } else if (RomChecker.isHuawei()) {
                    // notchStatusCache was set above for Huawei, so it is non-null in this branch.
                    // A hidden notch gives a zero inset.
                    if (notchStatusCache.booleanValue()) {
                        newRect.left = NotchUtils.getNotchSize(context)[1];
                    } else {
                        newRect.left = 0;
                    }
                    newRect.right = 0;
                } else if (RomChecker.isMiui()) {
                    newRect.left = NotchUtils.getStatusBarOrNotchHeight(context);
                    newRect.right = 0;
                }
                leftRect = newRect;
            }
            rect = leftRect;
        } else if (rotation == 2) {
            if (bottomRect == null) {
                Rect newRect = new Rect();
                if (RomChecker.isVivo()) {
                    newRect.top = 0;
                    newRect.bottom = ScreenUtils2.dp2px(context, 27);
                } else if (RomChecker.isOppo()) {
                    newRect.top = 0;
                    newRect.bottom = OppoNotchUtils.getNotchHeight(context);
                } else if (RomChecker.isHuawei()) {
                    int[] size = NotchUtils.getNotchSize(context);
                    newRect.top = 0;
                    newRect.bottom = size[1];
                } else if (RomChecker.isMiui()) {
                    newRect.top = 0;
                    newRect.bottom = NotchUtils.getStatusBarOrNotchHeight(context);
                }
                bottomRect = newRect;
            }
            rect = bottomRect;
        } else if (rotation == 3) {
            if (rightRect == null) {
                Rect newRect = new Rect();
                if (RomChecker.isVivo()) {
                    newRect.right = ScreenUtils2.dp2px(context, 27);
                    newRect.left = 0;
                } else if (RomChecker.isOppo()) {
                    newRect.right = OppoNotchUtils.getNotchHeight(context);
                    newRect.left = 0;
                } else if (RomChecker.isHuawei()) {
                    if (notchStatusCache.booleanValue()) {
                        newRect.right = NotchUtils.getNotchSize(context)[1];
                    } else {
                        newRect.right = 0;
                    }
                    newRect.left = 0;
                } else if (RomChecker.isMiui()) {
                    newRect.right = NotchUtils.getStatusBarOrNotchHeight(context);
                    newRect.left = 0;
                }
                rightRect = newRect;
            }
            rect = rightRect;
        } else {
            if (topRect == null) {
                Rect newRect = new Rect();
                if (RomChecker.isVivo()) {
                    newRect.top = ScreenUtils2.dp2px(context, 27);
                    newRect.bottom = 0;
                } else if (RomChecker.isOppo()) {
                    newRect.top = OppoNotchUtils.getNotchHeight(context);
                    newRect.bottom = 0;
                } else if (RomChecker.isHuawei()) {
                    newRect.top = NotchUtils.getNotchSize(context)[1];
                    newRect.bottom = 0;
                } else if (RomChecker.isMiui()) {
                    newRect.top = NotchUtils.getStatusBarOrNotchHeight(context);
                    newRect.bottom = 0;
                }
                topRect = newRect;
            }
            rect = topRect;
        }
        return rect;
    }

    /**
     * Vendor notch check used below P, where each ROM branch returns its own answer. Huawei calls
     * HwNotchSizeUtil.hasNotchInScreen, Vivo calls FtFeature's isFeatureSupport with argument 32,
     * and Oppo checks a system feature. MIUI answers true only when ro.miui.notch is 1. Reflection
     * failures, and ROMs that match no branch, give false.
     */
    public static boolean hasNotch(Context context) {
        boolean b = RomChecker.isHuawei();
        boolean res = false;
        if (b) {
            try {
                Class cls = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                return (Boolean) cls.getMethod("hasNotchInScreen").invoke(cls, new Object[0]);
            } catch (Exception ignored) {
                return res;
            }
        }
        if (RomChecker.isVivo()) {
            try {
                Class ftFeatureUtil = context.getClassLoader().loadClass("android.util.FtFeature");
                Method[] dm = ftFeatureUtil.getDeclaredMethods();
                if (dm != null) {
                    // Only the first method whose name matches, ignoring case, is invoked; if none
                    // matches the result is false.
                    for (int i = 0; i < dm.length; ++i) {
                        Method method = dm[i];
                        if (!method.getName().equalsIgnoreCase("isFeatureSupport")) continue;
                        return (Boolean) method.invoke(ftFeatureUtil, new Object[]{32});
                    }
                    return res;
                }
                return res;
            } catch (Exception ignored) {
                return res;
            }
        }
        if (RomChecker.isOppo()) {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        }
        if (RomChecker.isMiui()) {
            try {
                Class SystemProperties = Class.forName("android.os.SystemProperties");
                Method get = SystemProperties.getDeclaredMethod("getInt", String.class, Integer.TYPE);
                get.setAccessible(true);
                if ((Integer) get.invoke(null, "ro.miui.notch", 0) == 1) {
                    res = true;
                }
                return res;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static boolean isAndroidPOrAbove() {
        boolean atLeastP = Build.VERSION.SDK_INT >= 28;
        return atLeastP;
    }

    /**
     * Returns false only when root window insets are not available yet, leaving the cache null so
     * a later call can try again. Otherwise it stores in hasCutoutCache whether a cutout exists
     * and returns true, which means a decision was made, not that a notch exists.
     */
    @TargetApi(value = 28)
    public static boolean hasDisplayCutout(View view) {
        DisplayCutout displayCutout;
        WindowInsets insets = view.getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        hasCutoutCache = (displayCutout = insets.getDisplayCutout()) != null;
        return true;
    }

    /**
     * Decides once and caches the result. On P and above, unavailable insets return false without
     * caching anything. Below P, the vendor hasNotch result is cached.
     */
    public static boolean isNotchScreen(View view) {
        if (hasCutoutCache == null) {
            if (NotchUtils.isAndroidPOrAbove()) {
                if (!NotchUtils.hasDisplayCutout(view)) {
                    return false;
                }
            } else {
                hasCutoutCache = NotchUtils.hasNotch(view.getContext());
            }
        }
        return hasCutoutCache;
    }

    /**
     * Stores {0, 0} before the reflective call, so a failure on non-Huawei devices still caches a
     * two-element array and later calls skip the reflection.
     */
    public static int[] getNotchSize(Context context) {
        if (notchSize == null) {
            NotchUtils.notchSize = new int[]{0, 0};
            try {
                Class cls = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = cls.getMethod("getNotchSize", new Class[0]);
                NotchUtils.notchSize = (int[]) get.invoke(cls, new Object[0]);
            } catch (Exception exception) {
            }
        }
        return notchSize;
    }

    /**
     * Tries the framework's notch_height dimension first. Failing that, it uses status_bar_height:
     * through the public resource id on MIUI, or by reading the internal R$dimen field elsewhere.
     * Returns 0 if neither resolves; getIdentifier returns 0 when a name is not found, hence the
     * checks for greater than 0.
     */
    public static int getStatusBarOrNotchHeight(Context context) {
        int height = 0;
        int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        float density = ScreenUtils2.density;
        if (RomChecker.isMiui()) {
            resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                return context.getResources().getDimensionPixelSize(resourceId);
            }
        } else {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object obj = c.newInstance();
                Field field = c.getField("status_bar_height");
                if ((resourceId = Integer.parseInt(field.get(obj).toString())) > 0) {
                    return context.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return height;
    }
}
