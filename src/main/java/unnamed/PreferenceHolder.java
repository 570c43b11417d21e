/*
 * Holds a preferences helper opened on the app context under a SafeDecrypt-derived name, plus a
 * lastSavedTime that starts at 0.
 */
package unnamed;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;

public class PreferenceHolder {

    public final SharePrefenceUtils prefs;
    public long lastSavedTime;

    public PreferenceHolder() {
        prefs = new SharePrefenceUtils(AppContextProvider2.getContext(), SafeDecrypt.decrypt(""));
        lastSavedTime = 0;
    }
}
