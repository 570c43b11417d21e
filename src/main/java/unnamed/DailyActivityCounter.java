/*
 * Measures time spent after one target activity is first resumed, and keeps a per-day counter in
 * shared preferences. The constructor restores the stored count and day-of-year, and resets the
 * count to 0 when the stored day is not today. On the target activity's first resume, a
 * RepeatingTimer is created (first run after 60 s, then every 180 s) and startTime is set. Each
 * tick of ElapsedTimeRunnable computes the elapsed time, rolls the counter over on a new day,
 * saves it, posts a DailyStatsEvent to a background thread and runs timerRunnable on the UI
 * thread.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import com.xm.ark.base.utils.sp.SharePrefenceUtils;
import com.xm.ark.base.utils.thread.CommonCachedExecutors;
import com.xm.ark.base.utils.thread.ThreadUtils;

import java.util.Calendar;

public class DailyActivityCounter {

    static {
        SafeDecrypt.stringFromJNI("");
        SafeDecrypt.stringFromJNI("");
    }

    public SharePrefenceUtils prefs;
    public static final String DEFAULT_PREF_KEY = SafeDecrypt.stringFromJNI("");

    /**
     * With this array empty, the loop in isSkippedActivity has nothing to match and the method
     * returns false.
     */
    public static final String[] skippedActivityNames = {};

    /**
     * Wall-clock milliseconds of the first counted resume. Zero means timing has not begun, and
     * onActivityResumed branches on that.
     */
    public long startTime;
    public long elapsedTime;
    public final String targetActivityName;
    public RepeatingTimer timer; // 计时器
    public final Runnable timerRunnable;
    public boolean active;

    public int dailyCount;
    public int dayOfYear;

    public DailyActivityCounter(String targetActivityName) {
        this.targetActivityName = targetActivityName;
        // The reset task is built once with this counter; ElapsedTimeRunnable posts it to the UI
        // thread after each tick.
        timerRunnable = new TimerResetTask(this);

        startTime = 0;
        elapsedTime = 0;
        active = false;

        //恢复计数和日期
        prefs = new SharePrefenceUtils(AppContextProvider2.getContext(), SafeDecrypt.stringFromJNI(""));
        dailyCount = prefs.getInt(SafeDecrypt.stringFromJNI(""));
        dayOfYear = prefs.getInt(SafeDecrypt.stringFromJNI(""));
        final int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        // A day mismatch only resets the fields in memory. Nothing is written until saveState
        // runs.
        if (dayOfYear != today) {
            //reset
            dailyCount = 0;
            dayOfYear = today;
        }
    }

    public void onActivityResumed(Activity activity) {
        // The timer is created only while the target activity is resumed, and only if none exists
        // yet, so later resumes reuse it.
        if (timer == null && isTargetActivity(activity)) {
            timer = new RepeatingTimer();
            timer.task = new ElapsedTimeRunnable();
            // 60000 ms gives a first tick after one minute; 180000 ms repeats it every three
            // minutes.
            timer.delayMs = 60000L;
            timer.periodMs = 180000L;
            timer.start();
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            SafeDecrypt.stringFromJNI("");
        }

        // This is true only after the target activity has created the timer; until then, resumes
        // of other activities do nothing here.
        if (isTimerRunning()) {
            SafeDecrypt.stringFromJNI("");
            // 当时间继续
            if (startTime != 0) {
                elapsedTime = getElapsedTime();
                SafeDecrypt.stringFromJNI("");
                long elapsedSeconds = elapsedTime / 1000L;
                int c = 0;
                while (c < 10) {
                    c++;
                }
                SafeDecrypt.stringFromJNI("");
            } else if (isSkippedActivity(activity.getClass().getSimpleName())) {
                SafeDecrypt.stringFromJNI("");
            } else {
                // 才开始 计时.
                startTime = System.currentTimeMillis();
                if (timer != null) {
                    timer.start();
                }
                SafeDecrypt.stringFromJNI("");
            }
        }
        int yourAppCode1 = Math.floorDiv(12, 10);
        if (yourAppCode1 < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Reports whether a timer object exists, not whether it is currently scheduled.
     */
    public final boolean isTimerRunning() {
        boolean b = timer != null;
        long yourAppCode;
        yourAppCode = 0x4000000;
        if (yourAppCode > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return b;
    }

    public final boolean isTargetActivity(Activity activity) {
        // Canonical names are fully qualified, so targetActivityName must include the package.
        // Anonymous or local classes have a null canonical name, which would make equals throw.
        final String name = activity.getClass().getCanonicalName();
        boolean isTarget = name.equals(targetActivityName);
        int c = 0;
        while (c < 10) {
            c++;
        }
        return isTarget;
    }

    public final long getElapsedTime() {
        // Relies on startTime having been set; while it is 0, the result is the whole epoch time.
        long elapsedTime = System.currentTimeMillis() - startTime;
        int yourAppCode1 = Math.floorDiv(12, 10);
        if (yourAppCode1 < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return elapsedTime;
    }

    /**
     * On the same day, the count rises only when the flag is true. A new day restarts it at 1
     * whatever the flag. For example, day 40 with count 3, ticking on day 41 with false, gives
     * count 1 and day 41.
     */
    public final void updateDailyCount(boolean activeUserDAU) {
        Calendar c = Calendar.getInstance();
        final int today = c.get(Calendar.DAY_OF_YEAR);
        if (dayOfYear == today) {
            if (activeUserDAU) {
                dailyCount++;
            }
        } else {
            dailyCount = 1;
            dayOfYear = today;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * Stores the count and the day together, so they must be updated first to stay consistent with
     * each other.
     */
    public final void saveState() {
        prefs.putInt(SafeDecrypt.stringFromJNI(""), dailyCount);
        prefs.putInt(SafeDecrypt.stringFromJNI(""), dayOfYear);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public final boolean isSkippedActivity(String name) {
        for (String n : skippedActivityNames) {
            // This is a substring match, so an entry "Splash" would match "SplashActivity".
            if (name.contains(n)) {
                long yourAppCode;
                yourAppCode = 0x4000000;
                if (yourAppCode > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
                return true;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return false;
    }



    /**
     * Runs on every timer tick and reads and writes the outer counter's fields.
     */
    public class ElapsedTimeRunnable implements Runnable {

        @Override
        public void run() {
            elapsedTime = getElapsedTime();

            // It passes false, so ticks never raise the count on the same day; they only roll it
            // over on a new day.
            updateDailyCount(false);
            saveState();
            // The event takes the elapsed time and count as they are after saving.
            CommonCachedExecutors.runInThread(new DailyStatsEvent(elapsedTime, dailyCount));
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            int c = 0;
            while (c < 10) {
                c++;
            }
            ThreadUtils.runInUIThread(timerRunnable);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }

    }

}
