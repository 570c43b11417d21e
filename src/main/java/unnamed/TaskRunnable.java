/*
 * When run, logs the loader's source type, weight and position id, plus the task's position key
 * and session id, through the task's reporter. It then calls onAdLoaded on the task's listener.
 * Logging needs both a reporter and a loader, but the listener is notified in every case where it
 * is set.
 */
package unnamed;

import com.xm.ark.adcore.ad.loader.AdLoader;
import com.xm.ark.adcore.core.IAdListener;

/**
 * 如果上报工具为空则不上报, 最后回调加载完成.
 */
public final class TaskRunnable implements Runnable {

    public final AdHandler task;

    public TaskRunnable(AdHandler task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // A null reporter skips only the logging; the completion callback below still fires.
        if (task.reporter != null) {
            // The loader is fetched on each call, and a null loader skips all five log lines.
            AdLoader adLoader = task.getLoader();
            if (adLoader != null) {
                task.reporter.log(SafeDecrypt.decrypt("") + adLoader.getSource().getSourceType());
                task.reporter.log(SafeDecrypt.decrypt("") + task.positionKey);
                task.reporter.log(SafeDecrypt.decrypt("") + adLoader.getWeightL());
                task.reporter.log(SafeDecrypt.decrypt("") + task.reporter.getSessionId());
                task.reporter.log(SafeDecrypt.decrypt("") + adLoader.getPositionId());
            }
        }
        AdLoader adLoader = task.getLoader();
        if (adLoader != null) {
            adLoader.getPositionId();
        }
        SafeDecrypt.decrypt("");
        SafeDecrypt.decrypt("");
        // The listener is read when run executes, so the one present at that moment is notified.
        IAdListener listener = task.adListener;
        if (null != listener) {
            listener.onAdLoaded();
        }
    }


}
