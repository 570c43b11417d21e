/*
 * A static key-value store on the platform's SharedPreferences. Each value type has its own file:
 * strings, longs, ints and booleans. Writes use apply, so they return before the data reaches
 * disk. Reads see the new value at once.
 */
package unnamed;

import android.content.SharedPreferences;
import com.blankj.utilcode.util.Utils;

public final class PreferenceStore {

    // one file per value type: a string and a long saved under one key keep apart
    private static SharedPreferences prefs(String type) {
        // Mode 0 is MODE_PRIVATE, so only this app can read the files. The same type name always
        // maps to the same file.
        return Utils.getApp().getSharedPreferences("preference_store_" + type, 0);
    }

    /**
     * Unlike getString, the caller picks the fallback used when the key is absent.
     */
    public static String get(String key, String defValue) {
        return prefs("string").getString(key, defValue);
    }

    /**
     * Alias of putString, so get and getString read what it writes.
     */
    public static void put(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key) {
        // An absent key yields the empty string rather than null.
        return prefs("string").getString(key, "");
    }

    public static void putString(String key, String value) {
        prefs("string").edit().putString(key, value).apply();
    }

    public static long getLong(String key) {
        // An absent key reads as 0. So does a key written only by putInt, because ints live in
        // another file.
        return getLong(key, 0L);
    }

    public static long getLong(String key, long defValue) {
        return prefs("long").getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs("long").edit().putLong(key, value).apply();
    }

    /**
     * Same as putLong, so getLong reads the value back.
     */
    public static void save(String key, long value) {
        putLong(key, value);
    }

    public static int getInt(String key) {
        // An absent key reads as 0.
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return prefs("int").getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        prefs("int").edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs("boolean").getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs("boolean").edit().putBoolean(key, value).apply();
    }
}
