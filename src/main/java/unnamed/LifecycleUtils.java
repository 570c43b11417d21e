package unnamed;

import android.text.TextUtils;

public class LifecycleUtils {
    // "yyyy-MM-dd" as "MM/dd"; anything else as it is
    public static String formatDate(String date) {
        if (TextUtils.isEmpty(date) || date.length() < 10) {
            return date == null ? "" : date;
        }
        return date.substring(5, 7) + "/" + date.substring(8, 10);
    }

    // the app may post notifications (the user has not turned them off for it)
    public static boolean hasPermission(android.content.Context context) {
        return androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // the page a holder's view is shown in
    public static androidx.lifecycle.LifecycleOwner getLifecycleOwner(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof androidx.lifecycle.LifecycleOwner)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) context : null;
    }

    public static androidx.lifecycle.LifecycleOwner getOwner(android.content.Context context) {
        return getLifecycleOwner(context);
    }

    public static void logEvent(String event) {
        AnnotationUtils.track(event);
    }
}
