/*
 * Stores a boolean by key in PreferenceStore's boolean file.
 */
package unnamed;

public class PrefsWriter {
    public static void putValue(String key, boolean value) {
        PreferenceStore.putBoolean(key, value);
    }
}
