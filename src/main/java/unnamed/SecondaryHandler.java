/*
 * Implements ResultListener, keeps the delegate it was made with and adds no methods.
 */
package unnamed;

public class SecondaryHandler implements ResultListener {
    public final ListenerDelegateImpl owner;

    public SecondaryHandler(ListenerDelegateImpl owner) {
        this.owner = owner;
    }
}
