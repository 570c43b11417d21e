/*
 * Mutable per-ad statistics record holding load and show counts, cache and last-show times, the ad
 * id, its StatisticsAdBean and finished, loaded and clicked flags. Getters return the fields as
 * they stand. equals, hashCode and toString all cover the same nine fields, so two records with
 * equal values are interchangeable as hash keys. A record whose fields change while it sits in a
 * HashSet, or while it serves as a HashMap key, hashes to a different bucket afterwards.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.ad.statistics.bean.StatisticsAdBean;

public class AdStatsRecord {


    public int loadCount;


    public long cacheTime;

    public int showCount;

    public long lastShowTime;

    public String adId;

    public StatisticsAdBean adBean;

    public boolean finished;

    /**
     * Volatile, so a write from one thread is seen by the next read on another; the other fields
     * give no such guarantee.
     */
    public volatile boolean loaded;

    public boolean clicked;

    public long getCacheTime() {
        long cacheTime = this.cacheTime;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return cacheTime;
    }

    public int getShowCount() {
        int showCount = this.showCount;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return showCount;
    }

    /**
     * Compares the seven primitive fields before the two references, so cheap mismatches exit
     * first.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdStatsRecord)) {
            return false;
        }
        AdStatsRecord other = (AdStatsRecord) o;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (getCacheTime() != other.getCacheTime()) {
            return false;
        }
        if (getLastShowTime() != other.getLastShowTime()) {
            return false;
        }
        if (getLoadCount() != other.getLoadCount()) {
            return false;
        }
        if (getShowCount() != other.getShowCount()) {
            return false;
        }
        if (isLoaded() != other.isLoaded()) {
            return false;
        }
        if (isFinished() != other.isFinished()) {
            return false;
        }
        if (isClicked() != other.isClicked()) {
            return false;
        }
        String adId = getAdId();
        String otherAdId = other.getAdId();
        // Null-safe comparison: both null is a match, one null is a mismatch, otherwise
        // String.equals decides; adBean below follows the same rule.
        if (adId == null ? otherAdId != null : !adId.equals(otherAdId)) {
            return false;
        }
        StatisticsAdBean adBean = getAdBean();
        StatisticsAdBean otherAdBean = other.getAdBean();
        if (adBean == null ? otherAdBean != null : !adBean.equals(otherAdBean)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each long with its high half; for example, cacheTime 0x100000002 becomes 2 ^ 1 = 3.
     * Fields are then combined by multiply-by-59 steps seeded at 59, with true mapping to 79,
     * false to 97 and a null reference to 43. Int overflow simply wraps. Because it reads exactly
     * the fields that equals compares, equal records always produce equal hashes.
     */
    @Override
    public int hashCode() {
        // 按 equals 中比较的字段顺序计算
        long cacheTime = getCacheTime();
        long lastShowTime = getLastShowTime();
        int result = (getLoadCount() + (((int) (cacheTime ^ cacheTime >>> 32) + 59) * 59 + (int) (lastShowTime >>> 32 ^ lastShowTime)) * 59) * 59;
        int result1 = (((getShowCount() + result) * 59 + (isLoaded() ? 79 : 97)) * 59 + (isFinished() ? 79 : 97)) * 59
                + (!isClicked() ? 97 : 79);
        String adId = getAdId();
        int result2 = result1 * 59 + (adId == null ? 43 : adId.hashCode());
        StatisticsAdBean adBean = getAdBean();
        return result2 * 59 + (adBean != null ? adBean.hashCode() : 43);
    }

    public String getAdId() {
        String adId = this.adId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return adId;
    }

    public int getLoadCount() {
        int loadCount = this.loadCount;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loadCount;
    }

    public StatisticsAdBean getAdBean() {
        StatisticsAdBean adBean = this.adBean;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return adBean;
    }

    /**
     * clicked, lastShowTime and finished are the only fields with setters here; the rest are
     * written through the public fields.
     */
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public boolean isClicked() {
        boolean clicked = this.clicked;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return clicked;
    }

    public boolean isLoaded() {
        boolean loaded = this.loaded;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return loaded;
    }

    public boolean isFinished() {
        boolean finished = this.finished;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return finished;
    }

    public long getLastShowTime() {
        long lastShowTime = this.lastShowTime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Concatenates every field in a fixed order, each preceded by a separator string; a null adId
     * or adBean prints as "null".
     */
    @Override
    public String toString() {
        return SafeDecrypt.decrypt("")
                + getCacheTime() + SafeDecrypt.decrypt("") + getLastShowTime()
                + SafeDecrypt.decrypt("") + getLoadCount()
                + SafeDecrypt.decrypt("") + getShowCount()
                + SafeDecrypt.decrypt("") + getAdId()
                + SafeDecrypt.decrypt("") + getAdBean()
                + SafeDecrypt.decrypt("") + isLoaded()
                + SafeDecrypt.decrypt("") + isFinished()
                + SafeDecrypt.decrypt("") + isClicked()
                + SafeDecrypt.decrypt("");
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
