package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's open activities, newest on top, and whether the app is in the foreground.
 */
public final class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();

    public Stack<Activity> activities;
    public boolean foreground;

    public static ActivityStack getInstance() {
        return instance;
    }

    public void setForeground(boolean foreground) {
        this.foreground = foreground;
    }

    public boolean isInBackground() {
        return !foreground;
    }

    public Activity getTopActivity() {
        return activities == null || activities.isEmpty() ? null : activities.peek();
    }
}
