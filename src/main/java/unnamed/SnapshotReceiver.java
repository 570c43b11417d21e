/*
 * A message-flow receiver that can also take a download message snapshot.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface SnapshotReceiver extends MessageFlow.Receiver {
    void receive(MessageSnapshot snapshot);
}
