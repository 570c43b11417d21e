package unnamed;

import android.content.Context;

// OPPO's notch: 80 px high on every model with one (the maker's published size)
public final class OppoNotchUtils {
    public static final int NOTCH_HEIGHT = 80;

    public static int getNotchHeight(Context context) {
        return NOTCH_HEIGHT;
    }
}
