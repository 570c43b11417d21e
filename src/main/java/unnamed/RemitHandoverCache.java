/*
 * Download records live in a memory layer that serves all reads and are copied into the SQLite
 * layer only after a delay from task start. onTaskStart posts a message keyed by task id to a
 * private handler thread. When it fires, that id's memory model and connections are written to the
 * database and the id joins pendingIds. After that handover, writes go to both layers. Pause,
 * error and completion force or await the handover, parking the caller if the handler is syncing
 * that id.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * 两层结构的下载数据库：1、使用内存层{@link MemoryDownloadDatabase}快速读写数据，2、任务开始后延迟将数据同步到数据库层保存
 */
public class RemitHandoverCache implements DownloadDatabase {

    /**
     * Ids already handed over to the database. The handler adds an id after its sync; pause, error
     * or completion remove it. isNotPending(id) is true until the handover.
     */
    public final List<Integer> pendingIds = new ArrayList<>();
    public final MemoryDownloadDatabase memoryCache = new MemoryDownloadDatabase();
    public final SqliteDownloadDatabase dbStore = new SqliteDownloadDatabase();
    /**
     * Caller waiting on a running sync; set by that caller before it sends message 0, cleared by
     * whichever handler branch unparks it.
     */
    public volatile Thread parkedThread;
    public final long syncDelay = DownloadProperties.Holder.INSTANCE.minSyncInterval;
    public Handler handler;
    /**
     * Id the handler is syncing right now, or 0 when idle.
     */
    public AtomicInteger currentId = new AtomicInteger();

    public RemitHandoverCache() {
        // 读取静态字段，触发 DownloadUtils 的类初始化
        int initFlag = DownloadUtils.initFlag;
        HandlerThread thread = new HandlerThread("FileDownloader-RemitHandoverToDB");
        thread.start();
        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Code 0 is the wake-up signal. Messages run one at a time, so it is handled only
                // after any sync already running, and the parked caller therefore wakes after that
                // sync finishes.
                if (msg.what == 0) {
                    if (parkedThread != null) {
                        LockSupport.unpark(parkedThread);
                        parkedThread = null;
                    }
                    return false;
                }

                // The finally block resets currentId and wakes a waiter even when the sync throws;
                // in that case the id is not added to pendingIds.
                try {
                    currentId.set(msg.what);
                    syncCacheToDb(msg.what);
                    pendingIds.add(msg.what);
                } finally {
                    currentId.set(0);
                    if (parkedThread != null) {
                        LockSupport.unpark(parkedThread);
                        parkedThread = null;
                    }
                }
                return false;
            }
        });
    }

    /**
     * 将内存中目前的数据同步至数据库
     */
    public final void syncCacheToDb(int id) {
        if (DownloadLog.enabled) {
            DownloadLog.debug(
                    RemitHandoverCache.this, "sync cache to db %d", id);
        }
        // The model is written first. Then the id's connection rows are replaced: the old rows are
        // deleted and the memory rows are inserted.
        dbStore.updateModel(memoryCache.find(id));
        List<DownloadConnection> connectionModels = memoryCache.findConnections(id);
        dbStore.removeConnections(id);
        for (DownloadConnection connectionModel : connectionModels) {
            dbStore.insertConnection(connectionModel);
        }
    }

    public final void parkUntilHandled(int id) {
        // 如果指定的下载任务正在被同步到数据库，那么就会被park等待，直到下载任务被 sync 完以后
        // 被唤醒; 否则，直接将该任务 sync 到数据库中
        handler.removeMessages(id);

        // removeMessages has already cancelled any queued handover, so the only sync left is one
        // running now. If currentId is 7 and id is 7, the caller waits; any other value means the
        // sync runs on this thread.
        if (currentId.get() == id) {
            parkedThread = Thread.currentThread();
            handler.sendEmptyMessage(0);
            LockSupport.park();
        } else {
            syncCacheToDb(id);
        }
    }

    public final boolean isNotPending(int id) {
        return !pendingIds.contains(id);
    }

    @Override
    public void updateModel(FileDownloadModel model) {
        memoryCache.updateModel(model);

        // Memory always takes the write. Before handover the database is skipped, because the
        // later sync copies the model from memory anyway.
        if (isNotPending(model.getId())) {
            return;
        }

        dbStore.updateModel(model);
    }

    @Override
    public void updatePending(int id) {
        // 两层均无需处理
    }

    @Override
    public void insertConnection(DownloadConnection connectionModel) {
        memoryCache.insertConnection(connectionModel);

        if (isNotPending(connectionModel.id)) {
            return;
        }

        dbStore.db.insert("filedownloaderConnection", null, connectionModel.toContentValues());
    }

    @Override
    public boolean remove(int id) {
        dbStore.remove(id);
        memoryCache.remove(id);
        return true;
    }

    @Override
    public void clear() {
        // Only the memory model map is cleared, under its own lock; both database tables are
        // emptied.
        synchronized (memoryCache.models) {
            memoryCache.models.clear();
        }
        dbStore.db.delete("filedownloader", null, null);
        dbStore.db.delete("filedownloaderConnection", null, null);
    }

    @Override
    public void onTaskStart(int id) {
        handler.sendEmptyMessageDelayed(id, syncDelay);
    }

    @Override
    public void removeConnections(int id) {
        memoryCache.removeConnections(id);

        if (isNotPending(id)) {
            return;
        }

        dbStore.removeConnections(id);
    }

    @Override
    public List<DownloadConnection> findConnections(int id) {
        return memoryCache.findConnections(id);
    }

    @Override
    public void updateConnection(int id, int connectionIndex, long increaseLowBytes) {
        memoryCache.updateConnection(id, connectionIndex, increaseLowBytes);

        if (isNotPending(id)) {
            return;
        }

        dbStore.updateConnection(id, connectionIndex, increaseLowBytes);
    }

    @Override
    public void updateTaskInfo(int id, String url, long total, long etag, int finishFlag) {
        // Task info, total, status code, retry and file info are written only to the database and
        // only after handover; before it, these calls change nothing.
        if (isNotPending(id)) {
            return;
        }

        dbStore.updateTaskInfo(id, url, total, etag, finishFlag);
    }

    @Override
    public void updatePaused(int id, long soFarBytes) {
        // Before handover, a pause first gets the row into the database by waiting for the sync or
        // running it here. The pause state is then written and the id leaves the handed-over set.
        if (isNotPending(id)) {
            parkUntilHandled(id);
        }

        dbStore.updatePaused(id, soFarBytes);
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void updateTotal(int id, long total) {
        if (isNotPending(id)) {
            return;
        }

        dbStore.updateTotal(id, total);
    }

    @Override
    public void updateStatusCode(int id, int statusCode) {
        if (isNotPending(id)) {
            return;
        }
        dbStore.updateStatusCode(id, statusCode);
    }

    @Override
    public void updateRetry(int id, Throwable throwable) {
        if (isNotPending(id)) {
            return;
        }
        dbStore.updateRetry(id, throwable);
    }

    @Override
    public void updateError(int id, Throwable throwable, long soFarBytes) {
        if (isNotPending(id)) {
            parkUntilHandled(id);
        }

        dbStore.updateError(id, throwable, soFarBytes);
        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void updateCompleted(int id, long soFarBytes) {
        // Completion drops the memory record. The database row is deleted if the id was handed
        // over or a running sync just wrote it. A queued, unstarted sync is cancelled, so nothing
        // is written.
        memoryCache.remove(id);

        if (!isNotPending(id)) {
            dbStore.remove(id);
        } else {
            handler.removeMessages(id);

            if (currentId.get() == id) {
                parkedThread = Thread.currentThread();
                handler.sendEmptyMessage(0);
                LockSupport.park();

                dbStore.remove(id);
            }
        }

        pendingIds.remove(Integer.valueOf(id));
    }

    @Override
    public void updateFileInfo(int id, long storeId, String eTag, String path) {
        if (isNotPending(id)) {
            return;
        }
        dbStore.updateFileInfo(id, storeId, eTag, path);
    }

    @Override
    public FileDownloadModel find(int id) {
        return memoryCache.find(id);
    }

    @Override
    public DownloadDatabase.Maintainer maintainer() {
        // The maintainer is an inner instance of the SQLite store, built over the memory layer's
        // model and connection collections.
        return dbStore.new DbMaintainer(memoryCache.models, memoryCache.connections);
    }
}
