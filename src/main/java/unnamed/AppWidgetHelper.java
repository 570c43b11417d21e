/*
 * Checks whether any widgets of a provider are placed and records per-type unlock flags in
 * app_prefs.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

public final class AppWidgetHelper {
    public static final String KEY_WIDGET_TYPE = "widget_type_unlocked_";

    public static boolean hasWidget(Context context, Class<?> provider) {
        // True when at least one widget of that provider is placed; a null id array counts as
        // none.
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, provider));
        return ids != null && ids.length > 0;
    }

    public static void updateWidgetType(Context context, int widgetType, boolean unlocked) {
        // The key is the prefix plus the type, so type 2 is stored under "widget_type_unlocked_2".
        context.getSharedPreferences(AppPrefs.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_WIDGET_TYPE + widgetType, unlocked).apply();
    }
}
