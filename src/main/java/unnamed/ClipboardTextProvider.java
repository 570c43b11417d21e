/*
 * Reads the device's Settings.Secure ANDROID_ID through the given context's content resolver and
 * returns it.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

public final class ClipboardTextProvider {

    public static String getUserId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
