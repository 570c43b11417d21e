/*
 * An empty class whose only member is an empty nested Listener interface.
 */
package unnamed;

public class ScaleHelper {
    public interface Listener {
    }
}
