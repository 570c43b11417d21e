/*
 * Holds ad revenue metrics (show count, accumulated eCPM and ARPU, a cached day ARPU string) in a
 * lazily created singleton backed by an MMKV store. The constructor restores these values from a
 * JSON snapshot in the store. When nothing usable is saved, eCPM and ARPU fall back to zero. As an
 * AdLoadController, loadAd converts an ad loader's eCPM to BigDecimal and passes it to an
 * EcpmReportCallback built from this manager, the loader's position id and the caller's callback.
 * The date checks compare stored or given strings with today formatted by the same dateFormat, so
 * every date they see must use that pattern.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.base.utils.MMKVUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 用于管理广告收入数据的类
 * 负责收集、保存和提供广告相关的收入指标
 */
public class AdRevenueManager implements AdLoadController {
    // 用于访问 MMKV 中的存储
    public final MMKV store;
    // 存储的键名常量
    public static final String defaultKey = SafeDecrypt.decrypt("");
    public static final String extraKey;
    public static final String dateKey;

    static {
        // 结果未使用
        SafeDecrypt.decrypt("");
        // Store key under which isFirstOpenToday keeps the date string of the first recorded open.
        dateKey = SafeDecrypt.decrypt("");
        extraKey = SafeDecrypt.decrypt("");
    }

    /**
     * Restored from the snapshot's currentAdShowCount; stays zero when no snapshot is loaded.
     */
    public int showCount;
    public final SimpleDateFormat dateFormat;
    /**
     * Never null once the constructor finishes: it is either restored from the snapshot or set to
     * zero.
     */
    public BigDecimal accumulativeEcpm;
    public BigDecimal accumulativeArpu;
    public String cacheDayArpu;
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 私有构造函数，通过单例模式创建实例
    private AdRevenueManager() {
        // The pattern decides what counts as the same day: two timestamps match only when they
        // format to equal strings.
        this.dateFormat = new SimpleDateFormat((SafeDecrypt.decrypt("")), Locale.getDefault());
        this.store = MMKVUtils.mmkvWithID(SafeDecrypt.decrypt(""));
        this.showCount = 0;
        // 从 MMKV 加载之前保存的收入数据
        final String jsonUdp = store.getString(SafeDecrypt.decrypt(""), null);
        // A missing or empty snapshot skips the restore, leaving showCount at 0 and cacheDayArpu
        // null.
        if (!TextUtils.isEmpty(jsonUdp)) {
            // 反序列化获取保存的收入数据
            RevenueSnapshot snapshot = JSON.parseObject(jsonUdp, RevenueSnapshot.class);
            if (snapshot != null) {
                // 从快照恢复指标
                this.showCount = snapshot.showCount;
                // Snapshot values are decimal text, and new BigDecimal(String) throws on null or
                // non-numeric text, so such a snapshot makes construction of the singleton fail.
                this.accumulativeEcpm = new BigDecimal(snapshot.accumulativeEcpm);
                this.accumulativeArpu = new BigDecimal(snapshot.accumulativeArpu);
                this.cacheDayArpu = snapshot.cacheDayArpu;
            }
        }
        // 如果没有保存的ecpm值，则初始化为0
        if (this.accumulativeEcpm == null) {
            this.accumulativeEcpm = new BigDecimal(0);
        }
        // 如果没有保存的arpu值，则初始化为0
        if (this.accumulativeArpu == null) {
            this.accumulativeArpu = new BigDecimal(0);
        }
    }

    /**
     * 获取AdRevenueManager单例实例
     * 使用内部静态类实现线程安全的延迟初始化
     *
     * @return AdRevenueManager实例
     */
    public static AdRevenueManager getInstance() {
        // 通过内部类实现线程安全的单例模式
        AdRevenueManager instance = InstanceHolder.INSTANCE;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        for (int i = 0; i < 10; i++) {}
        return instance;
    }

    /**
     * A null loader returns without reaching any callback. Otherwise the call completes
     * synchronously: reportEcpm invokes the EcpmReportCallback on this thread before loadAd
     * returns.
     */
    @Override
    public void loadAd(AdLoader adLoader, LoadCallback loadCallback) {
        if (adLoader == null) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        final String positionId = adLoader.getPositionId();
        reportEcpm(adLoader.getEcpm(), new EcpmReportCallback(this, positionId, loadCallback));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    /**
     * BigDecimal.valueOf goes through Double.toString, so an eCPM of 0.1 arrives as exactly 0.1
     * rather than the long binary expansion that new BigDecimal(0.1) would give. NaN or infinity
     * throws NumberFormatException before the callback runs.
     */
    public void reportEcpm(double ecpm, EcpmCallback ecpmCallback) {
        ecpmCallback.onEcpm(BigDecimal.valueOf(ecpm));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * 检查存储的日期：尚未存储时记下今天的日期并返回true，
     * 否则返回存储的日期是否为今天
     *
     * @return 尚未存储日期或存储的日期为今天时返回true，否则返回false
     */
    public final boolean isFirstOpenToday() {
        // 获取存储的最后日期
        final String lastOpenDateStr = store.getString(dateKey, null);
        // 如果没有存储之前的日期，则这是首次打开
        if (TextUtils.isEmpty(lastOpenDateStr)) {
            // 存储当前日期
            store.putString(dateKey, dateFormat.format(System.currentTimeMillis()));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return true;
        } else {
            // 检查存储的日期是否与今天的日期相同
            boolean isToday = lastOpenDateStr.equals(dateFormat.format(System.currentTimeMillis()));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            // This method writes the stored date only on the empty branch and never updates it, so
            // on a later day the comparison is still made against that first date.
            return isToday;
        }
    }

    @Override
    public int getPriority() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return 10;
    }

    /**
     * The callback is not kept; loadAd receives its callback as an argument on each call instead.
     */
    @Override
    public void setLoadCallback(LoadCallback callback) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * 判断给定的日期字符串是否表示今天
     * 将给定的日期与今天按同一格式化后的日期进行比较
     *
     * @param dateStr 要检查的日期字符串，格式为定义在{@code AdRevenueManager.this.dateFormat}中
     * @return 如果给定日期为今天返回true，否则返回false
     */
    public final boolean isTodayDate(String dateStr) {

        // Null or empty input returns false without formatting the current time.
        if (TextUtils.isEmpty(dateStr)) {
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return false;
        }
        // Plain string equality: a date written with another pattern or locale never matches, even
        // when it is today.
        boolean isToday = dateStr.equals(dateFormat.format(System.currentTimeMillis()));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return isToday;
    }

    /**
     * 单例模式应用的内部静态类
     * 用于实现线程安全的懒加载
     */
    public static class InstanceHolder {
        /**
         * 单例实例
         */
        public static final AdRevenueManager INSTANCE = new AdRevenueManager();
    }

    /**
     * 收入快照
     * 用于封装广告的度量数据
     */
    public static class RevenueSnapshot {
        /**
         * 广告显示次数
         */
        @JSONField(name = "currentAdShowCount")
        public int showCount;
        /**
         * 累计eCPM（每千次展示收入估算）
         */
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        /**
         * 累计ARPU（每用户平均收入）
         */
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        /**
         * 每日缓存的ARPU
         */
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;


    }

    /**
     * ECPM（每千次展示收入估算）回调接口
     * 用于异步获取或传递ECPM值
     */
    public interface EcpmCallback {

        /**
         * ECPM值就绪时的回调方法
         *
         * @param ecpm 获取到的ECPM值
         */
        void onEcpm(BigDecimal ecpm);
    }


}
