/*
 * Holds a singly linked list of Node entries, each pairing a Runnable with the Executor it should
 * run on, and an executed flag; both are guarded by the instance lock. executeSafely hands one
 * runnable to its executor.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

@GwtIncompatible
public final class ExecutionQueue {
    public static final Logger LOGGER = Logger.getLogger(ExecutionQueue.class.getName());
    @GuardedBy("this")
    public Node head;
    @GuardedBy("this")
    public boolean executed;

    public static void executeSafely(Runnable runnable, Executor executor) {
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            LOGGER.log(Level.SEVERE,
                    "RuntimeException while executing runnable "
                    + runnable + " with executor " + executor, e);
        }
    }

    public static final class Node {

        public final Runnable task;
        public final Executor executor;
        public Node next;

        public Node(Runnable task, Executor executor, Node next) {
            this.task = task;
            this.executor = executor;
            this.next = next;
        }
    }
}
