/*
 * An empty event class; only its type carries meaning.
 */
package unnamed;

public class LaunchStatusEvent {
}
