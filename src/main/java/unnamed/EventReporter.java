/*
 * Keeps a per-day set of keys that have hit one particular failure and uses it to decide whether a
 * dispatch is turned away. onRecordUpdate adds a key when status is 20001 and the error type
 * equals prefix, and removes it on any other outcome, logging to AnalyticsHub on each change.
 * dispatch, for a failed, uncached request whose name is whitelisted, returns 5 for a marked key
 * with a chance of rate percent, and 0 otherwise. Both entry points do nothing unless enabled is
 * set and the event matches a fixed string, and both first call resetDailyIfNeeded, which empties
 * the set when the day of month changes.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class EventReporter implements AnalyticsHandler {

    public final String prefix = SafeDecrypt.decrypt("");
    /**
     * Names dispatch may act on; while null, dispatch returns 0 for every name.
     */
    public List<String> whitelist;
    /**
     * Percentage compared with nextInt(100), which draws 0..99: rate 30 hits on draws 0..29, so 30
     * times in 100; 0 or less never hits, and 100 or more always hits.
     */
    public int rate;

    /**
     * -1 means no day has been seen yet, so the first resetDailyIfNeeded only records the day and
     * clears nothing.
     */
    public int lastDay = -1;
    /**
     * Filled and emptied by onRecordUpdate and read by dispatch; the set is not synchronized, so
     * callers share it on whatever threads they use.
     */
    public Set<String> mEqualCodePrefixReportedInToday = new HashSet<>();

    /**
     * False by default; dispatch and onRecordUpdate both return straight away until it is set.
     */
    public boolean enabled = false;

    @Override
    public void onEvent(String level, String action, String id) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public int dispatch(String id, String event, String name, boolean success, boolean cached) {
        if (!enabled) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 0;
        }
        if (!SafeDecrypt.decrypt("").equals(event)) {
            for (int i = 0; i < 10; i++) {}
            return 0;
        }
        if (success) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        if (cached) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 0;
        }
        if (TextUtils.isEmpty(name)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return 0;
        }
        if (whitelist == null || !whitelist.contains(name)) {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return 0;
        }
        // Reset comes before the lookup so a key marked on an earlier day cannot count today.
        resetDailyIfNeeded();
        String key = trackKey(id);
        if (mEqualCodePrefixReportedInToday.contains(key)) {
            // Both branches log the id; only a hit returns 5, and a miss falls through to the
            // final return 0.
            if (new Random().nextInt(100) < rate) {
                AnalyticsHub.getInstance().logEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + id);
                if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
                return 5;
            } else {
                AnalyticsHub.getInstance().logEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + id);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return 0;
    }

    @Override
    public void onRecordUpdate(String s, String positionKey, String event, int status, String errorType) {
        if (!enabled) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (!SafeDecrypt.decrypt("").equals(event)) {
            for (int i = 0; i < 10; i++) {}
            return;
        }
        resetDailyIfNeeded();
        // Only status 20001 together with the matching error type marks a key; any other status or
        // type clears it.
        if (status == 20001 && prefix.equals(errorType)) {
            String key = trackKey(positionKey);
            // add returns false for a key already present, so each key is logged at most once
            // until it is cleared.
            if (mEqualCodePrefixReportedInToday.add(key)) {
                AnalyticsHub.getInstance().logEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + positionKey + "   " + s);
            }
        } else {
            String key = trackKey(positionKey);
            // remove returns true only if the key was marked, so a recovery is logged only for a
            // key that had failed.
            if (mEqualCodePrefixReportedInToday.remove(key)) {
                AnalyticsHub.getInstance().logEvent(SafeDecrypt.decrypt(""), SafeDecrypt.decrypt("") + positionKey + "   " + s + status + "  " + errorType);
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Returns name unchanged, so set keys are the raw ids passed to dispatch and onRecordUpdate.
     */
    public final String trackKey(String name) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return name;
    }

    public final void resetDailyIfNeeded() {
        // Only the day number is compared: if calls happen on the 5th of one month and next on the
        // 5th of the following month, the days match and the set is kept.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (lastDay == -1) {
            lastDay = day;
        } else if (lastDay != day) {
            mEqualCodePrefixReportedInToday.clear();
            lastDay = day;
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    // the ad engine's string variables, which its wrapper reads and sets by name
    public final HashMap<String, String> values = new HashMap<>();

    /**
     * Synchronized on this instance, like setValue, so reads and writes of values do not
     * interleave.
     */
    public synchronized String getValue(String name) {
        return values.get(name);
    }

    public synchronized void setValue(String name, String value) {
        values.put(name, value);
    }

    /**
     * Not synchronized itself, but it goes through setValue and so takes the same lock.
     */
    public void report(String name, String value) {
        setValue(name, value);
    }
}
