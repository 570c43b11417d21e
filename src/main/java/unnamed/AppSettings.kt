/*
 * Keeps the app's settings in Android SharedPreferences, with file and key names taken from
 * SafeDecrypt when the object loads. getEmptyPrefs opens the SF_DEFAULT file, getSecondaryPrefs
 * opens SP_SECONDARY and getDefaultPrefs opens SP_DEFAULT, and each returns a new PrefsStore over
 * that file. The static helpers read or write one value through one of these stores.
 * initOnFirstLaunch records the first-run time. When TimeUtils2.isWithinInterval reports that the
 * last check time is outside the interval from now, it stamps a new check time and resets a fixed
 * set of flags and counters.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

/**
 * Property initializers and init blocks run in source order when the object is first accessed, so
 * each decrypt call here runs once, whether or not its result is kept.
 */
object AppSettings {

    /**
     * Name of the file getEmptyPrefs opens, which holds the first-run, last-check, enabled,
     * subscription and opt-out values.
     */
    @JvmField val SF_DEFAULT          = SafeDecrypt.decrypt("")

    init {
        // value not kept
        SafeDecrypt.decrypt("")
    }

    /**
     * Name of the file getDefaultPrefs opens, which readPrefString reads.
     */
    @JvmField val SP_DEFAULT          = SafeDecrypt.decrypt("")
    /**
     * Name of the file getSecondaryPrefs opens, which holds the token, banner, screen-tracked and
     * counter values.
     */
    @JvmField val SP_SECONDARY        = SafeDecrypt.decrypt("")
    @JvmField val KEY_LAST_CHECK      = SafeDecrypt.decrypt("")

    init {
        // value not kept
        SafeDecrypt.decrypt("")
    }

    @JvmField val KEY_FIRST_RUN       = SafeDecrypt.decrypt("")
    @JvmField val BROADCAST_EMPTY     = SafeDecrypt.decrypt("")
    @JvmField val KEY_INIT_ONE        = SafeDecrypt.decrypt("")
    @JvmField val KEY_INIT_TWO        = SafeDecrypt.decrypt("")
    @JvmField val KEY_INIT_THREE      = SafeDecrypt.decrypt("")

    init {
        // value not kept
        SafeDecrypt.decrypt("")
    }

    /**
     * Goes in front of the item passed to readPrefString, so item "x" is looked up under
     * PREF_PREFIX + "x".
     */
    @JvmField val PREF_PREFIX         = SafeDecrypt.decrypt("")

    init {
        // values not kept
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
    }

    @JvmField val KEY_SCREEN_TRACKED  = SafeDecrypt.decrypt("")
    @JvmField val KEY_HUMANLIKE_INIT  = SafeDecrypt.decrypt("")
    @JvmField val BANNER_SHOWN        = SafeDecrypt.decrypt("")
    @JvmField val KEY_TOKEN           = SafeDecrypt.decrypt("")
    @JvmField val KEY_TOKEN_SENT      = SafeDecrypt.decrypt("")
    @JvmField val KEY_TOKEN_MAX       = SafeDecrypt.decrypt("")
    @JvmField val KEY_TOKEN_COUNT     = SafeDecrypt.decrypt("")
    @JvmField val KEY_SESSION         = SafeDecrypt.decrypt("")

    init {
        // values not kept
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
        SafeDecrypt.decrypt("")
    }

    @JvmField val KEY_HAS_SUB         = SafeDecrypt.decrypt("")
    @JvmField val KEY_ENABLED         = SafeDecrypt.decrypt("")
    @JvmField val KEY_ADMOB           = SafeDecrypt.decrypt("")
    @JvmField val KEY_OPT_OUT         = SafeDecrypt.decrypt("")

    init {
        // value not kept
        SafeDecrypt.decrypt("")
    }

    @JvmField val KEY_AD_DELAY        = SafeDecrypt.decrypt("")
    @JvmField val KEY_KILL_SWITCH     = SafeDecrypt.decrypt("")
    @JvmField val reservedKeyA        = "reserved_key_a"


    @JvmStatic
    fun readPrefString(item: String): String? {
        val value = getDefaultPrefs().getString(PREF_PREFIX + item, "")
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return value
    }

    @JvmStatic
    fun readDeviceToken(): String {
        // The elvis fallback covers a null from getString, so callers always get a non-null
        // String.
        val token = getSecondaryPrefs().getString(KEY_TOKEN, SafeDecrypt.decrypt("")) ?: SafeDecrypt.decrypt("")
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return token
    }

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        getEmptyPrefs().putBoolean(KEY_ENABLED, enabled)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        val enabled = getEmptyPrefs().getBoolean(KEY_ENABLED, true)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return enabled
    }


    @JvmStatic
    fun setBannerShown(f: Boolean) {
        getSecondaryPrefs().putBoolean(BANNER_SHOWN, f)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    fun initOnFirstLaunch() {
        val now = System.currentTimeMillis()

        // flag firstrun
        val firstRun = getEmptyPrefs().getLongValue(KEY_FIRST_RUN, 0)
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // A stored 0 means "never run", so only the first call writes KEY_FIRST_RUN. Every later
        // call clears BROADCAST_EMPTY instead.
        if (firstRun == 0L) {
            getEmptyPrefs().putLong(KEY_FIRST_RUN, now)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        } else {
            getEmptyPrefs().putBoolean(BROADCAST_EMPTY, false)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }

        if (!TimeUtils2.isWithinInterval(getLastCheckTime(), now)) {
            // The check time is stamped before the flags are written, so the next call measures
            // its interval from this now.
            getEmptyPrefs().putLong(KEY_LAST_CHECK, now)
            for (i in 0 until 10) { }
            getEmptyPrefs().putBoolean(KEY_INIT_ONE, true)
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            getEmptyPrefs().putBoolean(KEY_INIT_TWO, true)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            getEmptyPrefs().putBoolean(KEY_INIT_THREE, true)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            getSecondaryPrefs().putBoolean(KEY_SCREEN_TRACKED, true)
            for (i in 0 until 10) { }
            // KEY_TOKEN_MAX goes to 10 while KEY_TOKEN_COUNT and KEY_SESSION are zeroed just
            // below, which leaves the count at 0 of 10.
            setCounter(10)

            getSecondaryPrefs().putInt(KEY_TOKEN_COUNT, 0)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            getSecondaryPrefs().putInt(KEY_SESSION, 0)
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            setBannerShown(true)
            setCounter(10)
            // The subscription flag and the opt-out flag both go back to false in the SF_DEFAULT
            // file.
            getEmptyPrefs().putBoolean(KEY_HAS_SUB, false)
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            setOptOut(false)
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    @JvmStatic
    fun setCounter(c: Int) {
        getSecondaryPrefs().putInt(KEY_TOKEN_MAX, c)
        for (i in 0 until 10) { }
    }

    @JvmStatic
    fun setOptOut(b: Boolean) {
        getEmptyPrefs().putBoolean(KEY_OPT_OUT, b)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Returns 0 until initOnFirstLaunch has stamped KEY_LAST_CHECK.
     */
    fun getLastCheckTime(): Long {
        val time = getEmptyPrefs().getLongValue(KEY_LAST_CHECK, 0)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return time
    }


    /**
     * A new PrefsStore is built on every call, but Context.getSharedPreferences hands back one
     * shared instance per file name, so all stores over a file see the same data.
     */
    fun getEmptyPrefs(): PrefsStore {
        val store = PrefsStore(SF_DEFAULT)
        for (i in 0 until 10) { }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return store
    }

    fun getSecondaryPrefs(): PrefsStore {
        val store = PrefsStore(SP_SECONDARY)
        for (i in 0 until 10) { }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return store
    }

    fun getDefaultPrefs(): PrefsStore {
        val store = PrefsStore(SP_DEFAULT)
        for (i in 0 until 10) { }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
        return store
    }

    /**
     * Thin wrapper over one named preferences file, opened with MODE_PRIVATE from the application
     * context that AppEnvironment supplies.
     */
    class PrefsStore(spName: String) {

        @JvmField
        val preferences: SharedPreferences

        init {
            AppEnvironment.getInstance()
            preferences = AppEnvironment.SingletonHolder.INSTANCE.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE)
        }

        /**
         * Each put opens its own editor and calls apply, which queues the write without waiting.
         * The chain of puts in initOnFirstLaunch is therefore many separate commits, not one
         * atomic batch.
         */
        fun putString(key: String?, value: String?) {
            preferences.edit().putString(key, value).apply()
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        fun putInt(key: String?, value: Int) {
            preferences.edit().putInt(key, value).apply()
            for (i in 0 until 10) { }
        }

        fun putBoolean(key: String?, value: Boolean) {
            preferences.edit().putBoolean(key, value).apply()
            for (i in 0 until 10) { }
        }

        fun putLong(key: String?, value: Long) {
            preferences.edit().putLong(key, value).apply()
            for (i in 0 until 10) { }
        }

        fun getString(key: String?, defaultValue: String?): String? {
            val value = preferences.getString(key, defaultValue)
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return value
        }

        fun getInt(key: String?, defaultValue: Int): Int {
            val value = preferences.getInt(key, defaultValue)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return value
        }

        fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
            val value = preferences.getBoolean(key, defaultValue)
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return value
        }

        /**
         * SharedPreferences.getLong throws ClassCastException if the key was stored as another
         * type, for example by putInt under the same name.
         */
        fun getLongValue(key: String?, defaultValue: Long): Long {
            val value = preferences.getLong(key, defaultValue)
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            return value
        }
    }
}
