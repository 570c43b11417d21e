package unnamed;

import android.app.Activity;

/**
 * Stand-in for the maker's popup service, which shows the popup of a given kind over a page (its
 * content comes from the maker's backend, which can't be had): it keeps the kind asked for and shows
 * nothing.
 */
public final class PopupHelper {
    public static int lastShown;

    public static void show(Activity activity, int kind) {
        lastShown = kind;
    }
}
