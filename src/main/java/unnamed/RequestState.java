/*
 * Two untyped slots: the current state and a pending one.
 */
package unnamed;

public class RequestState {
    public Object state;
    public Object pendingState;
}
