package unnamed;

import android.util.Log;

// a log line made of the pieces given
public final class KLog {
    public static final String TAG = "KLog";

    public static void d(String... pieces) {
        StringBuilder line = new StringBuilder();
        for (String piece : pieces) {
            line.append(piece);
        }
        Log.d(TAG, line.toString());
    }
}
