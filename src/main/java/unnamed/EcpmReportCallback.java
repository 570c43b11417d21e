/*
 * Adds one impression's eCPM into the shared AdRevenueManager totals and persists them. Under the
 * manager's write lock it increments the show count, adds the eCPM to its total and adds eCPM/1000
 * to the ARPU total. Still under the lock, it saves a JSON snapshot, including the cached day
 * ARPU, under defaultKey. After the lock is released, the eCPM string goes to the load callback's
 * onError.
 */
package unnamed;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;

public final class EcpmReportCallback implements AdRevenueManager.EcpmCallback {
    public final AdRevenueManager manager;
    public final String positionId;
    public final AdLoadController.LoadCallback callback;

    public EcpmReportCallback(AdRevenueManager manager, String positionId, AdLoadController.LoadCallback callback) {
        this.manager = manager;
        this.positionId = positionId;
        this.callback = callback;
    }

    @Override
    public final void onEcpm(BigDecimal ecpm) {
        AdRevenueManager manager = this.manager;
        // The write lock keeps the counters and the saved snapshot consistent with each other when
        // several impressions report at once.
        manager.lock.writeLock().lock();
        try {
            manager.showCount++;
            manager.accumulativeEcpm = manager.accumulativeEcpm.add(ecpm);
            // The revenue of one show is eCPM/1000, so an eCPM of 12.5 adds 0.0125. Dividing by
            // 1000 always terminates, so BigDecimal.divide without a scale cannot throw here.
            manager.accumulativeArpu = manager.accumulativeArpu.add(ecpm.divide(BigDecimal.valueOf(1000)));
            AdRevenueManager.RevenueSnapshot snapshot = new AdRevenueManager.RevenueSnapshot();
            snapshot.showCount = manager.showCount;
            snapshot.accumulativeEcpm = manager.accumulativeEcpm.toString();
            snapshot.accumulativeArpu = manager.accumulativeArpu.toString();
            snapshot.cacheDayArpu = manager.cacheDayArpu;
            // The snapshot holds strings of the BigDecimal totals, so the saved values keep full
            // precision.
            manager.store.putString(AdRevenueManager.defaultKey, JSON.toJSONString(snapshot));
        } finally {
            manager.lock.writeLock().unlock();
        }
        // The callback runs outside the lock, so slow callback code never blocks other writers.
        if (callback != null) {
            callback.onError(ecpm.toString());
        }
    }
}
