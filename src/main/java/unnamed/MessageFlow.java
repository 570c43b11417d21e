/*
 * Container class whose only member is the empty nested interface Receiver.
 */
package unnamed;

public class MessageFlow {
    public interface Receiver {
    }
}
