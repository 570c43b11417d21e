/*
 * Forwards one download MessageSnapshot to the listener of the executor's owner, then removes the
 * snapshot's id from the executor's taskIds.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class SnapshotDispatchTask implements Runnable {

    public final SnapshotThreadPool.SerialExecutor holder;
    public final MessageSnapshot snapshot;

    public SnapshotDispatchTask(SnapshotThreadPool.SerialExecutor holder, MessageSnapshot snapshot) {
        this.holder = holder;
        this.snapshot = snapshot;
    }

    @Override
    public void run() {
        // The listener is cast to SnapshotReceiver before use; any other Receiver type throws
        // ClassCastException.
        final MessageFlow.Receiver target = holder.owner.listener;
        ((SnapshotReceiver) target).receive(snapshot);
        // The id is removed only after receive returns, so it stays if receive throws. Boxing with
        // Integer.valueOf selects remove(Object), never remove by index.
        holder.taskIds.remove(Integer.valueOf(snapshot.getId()));
    }
}
