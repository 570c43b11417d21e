/*
 * Counts ads of one matching type against a limit over a sliding time window. recordShown adds a
 * key to a set of ads that are showing. recordDismissed removes that key and, if it was present,
 * records the dismissal time. checkLimit drops dismissal times older than the window, adds the
 * showing ads to the remaining times, and returns 6 once the total reaches limit, otherwise 0;
 * both outcomes are logged through AnalyticsHub. While enabled is false, or the type argument does
 * not equal the decrypted value, the three record and check methods change nothing and checkLimit
 * returns 0.
 */
package unnamed;

import android.os.Build;
import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class FrequencyLimiter implements AnalyticsHandler {

    /**
     * Used as the window length in seconds: checkLimit multiplies it by 1000 to compare against
     * elapsedRealtime milliseconds.
     */
    public int maxCount = 0;
    /**
     * The total of showing ads plus recent dismissals at which checkLimit returns 6. A value of
     * zero makes every enabled, matching, non-bypassed check return 6.
     */
    public int limit = 0;
    /**
     * Keys of ads shown but not yet dismissed. Because this is a set, showing the same key twice
     * counts only once.
     */
    public Set shownKeys = new HashSet();
    /**
     * Dismissal times in elapsedRealtime milliseconds, oldest first, because offer appends to the
     * end and poll removes from the front.
     */
    public LinkedList<Long> timestamps = new LinkedList();
    public boolean enabled = false;

    @Override
    public void recordShown(String str, String str2, String str3) {
        if (!enabled) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return;
        }
        if (!SafeDecrypt.decrypt("").equals(str3)) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        this.shownKeys.add(buildKey(str, str2));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public int checkLimit(String str, String str2, String str3, boolean z, boolean z2) {
        if (!enabled) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return 0;
        }
        if (!SafeDecrypt.decrypt("").equals(str2)) {
            for (int i = 0; i < 10; i++) {
            }
            return 0;
        }
        // When z is true the limit is bypassed and 0 is returned without pruning.
        if (z) {
            for (int i = 0; i < 10; i++) {
            }
            return 0;
        }
        // Drop timestamps that are older than the time window
        for (Long l = this.timestamps.peekFirst(); l != null && SystemClock.elapsedRealtime() - l.longValue() >= ((long) (this.maxCount * 1000)); l = this.timestamps.peekFirst()) {
            this.timestamps.poll();
        }
        long currentTimeMillis = System.currentTimeMillis();
        int sdkInt = Build.VERSION.SDK_INT;
        if (currentTimeMillis < sdkInt) {
            System.out.println("i am a java");
        }
        int size2 = this.timestamps.size();
        int size = this.shownKeys.size() + size2;
        StringBuffer stringBuffer = new StringBuffer(SafeDecrypt.decrypt(""));
        stringBuffer.append(str);
        stringBuffer.append(SafeDecrypt.decrypt(""));
        stringBuffer.append(this.timestamps.size());
        stringBuffer.append(SafeDecrypt.decrypt(""));
        stringBuffer.append(SafeDecrypt.decrypt(""));
        stringBuffer.append(this.shownKeys.size());
        stringBuffer.append(SafeDecrypt.decrypt(""));
        // For example, with limit 3, one showing ad plus two dismissals in the window gives 3, so
        // 6 is returned.
        if (size >= this.limit) {
            StringBuffer stringBuffer2 = stringBuffer.append(SafeDecrypt.decrypt(""));
            AnalyticsHub.getInstance().logEvent(SafeDecrypt.decrypt(""), stringBuffer2.toString());
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return 6;
        }
        AnalyticsHub.getInstance().logEvent(SafeDecrypt.decrypt(""), stringBuffer.toString());
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        return 0;
    }

    @Override
    public void recordDismissed(String str, String str2, String str3, int i, String str4) {
        if (!enabled) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        if (!SafeDecrypt.decrypt("").equals(str3)) {
            if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        // Only dismissing a recorded show adds a timestamp, so unmatched dismissals never count
        // toward the limit.
        if (this.shownKeys.remove(buildKey(str, str2))) {
            this.timestamps.offer(Long.valueOf(SystemClock.elapsedRealtime()));
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Combines the two parts through TextBuilders into the key that both recordShown and
     * recordDismissed use for shownKeys.
     */
    public final String buildKey(String str, String str2) {
        String sb2 = TextBuilders.appendWrapped("", TextBuilders.newBuilderWith(str), str2);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return sb2;
    }
}
