/*
 * Delivers an ad failure message: run asks the worker in the holder to handle the failure, then
 * passes the same message to that worker's listener when one is set.
 */
package unnamed;

import com.xm.ark.adcore.core.AdWorker;

public final class AdFailedRunnable implements Runnable {
    public final AdWorker.WorkerHolder workerHolder;
    public final String message;

    public AdFailedRunnable(AdWorker.WorkerHolder workerHolder, String str) {
        this.workerHolder = workerHolder;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AdWorker.WorkerHolder workerHolder = this.workerHolder;
        String message = this.message;
        workerHolder.adWorker.handleAdFailed(message);
        // The worker is told about the failure before the listener, and the listener call is
        // skipped when getAdListener returns null.
        if (AdWorker.getAdListener(workerHolder.adWorker) != null) {
            AdWorker.getAdListener(workerHolder.adWorker).onAdFailed(message);
        }
        if (67108864 > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
