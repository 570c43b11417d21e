/*
 * Holds the receiver for download message snapshots. Its SerialExecutor runs a dispatch task for
 * each snapshot on a single worker thread.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SnapshotThreadPool {
    public final MessageFlow.Receiver listener;

    public SnapshotThreadPool(MessageFlow.Receiver listener) {
        this.listener = listener;
    }

    public static class SerialExecutor {
        public final SnapshotThreadPool owner;
        public final List<Integer> taskIds = new ArrayList<>();
        public final ExecutorService executor = Executors.newSingleThreadExecutor();

        public SerialExecutor(SnapshotThreadPool owner) {
            this.owner = owner;
        }

        /**
         * The single-thread executor runs the tasks one at a time, in the order execute was
         * called. Each snapshot's id is recorded before its task is queued.
         */
        public void execute(MessageSnapshot snapshot) {
            taskIds.add(snapshot.getId());
            executor.execute(new SnapshotDispatchTask(this, snapshot));
        }
    }
}
