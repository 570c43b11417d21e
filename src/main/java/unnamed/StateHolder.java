/*
 * Both fields are volatile, so writes to the pending task and the ready flag are visible across
 * threads.
 */
package unnamed;

public class StateHolder {

    public volatile ProtoPropertyMessage pendingTask;

    public volatile boolean ready;

}
