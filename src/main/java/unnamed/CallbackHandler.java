/*
 * A RequestHandler that only keeps the ListenerDelegateImpl it was built with.
 */
package unnamed;

public class CallbackHandler implements RequestHandler {
    public final ListenerDelegateImpl owner;

    public CallbackHandler(ListenerDelegateImpl owner) {
        this.owner = owner;
    }
}
