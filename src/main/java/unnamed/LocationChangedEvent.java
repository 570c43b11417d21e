/*
 * An event class with no fields; only its type carries meaning.
 */
package unnamed;

public class LocationChangedEvent {
}
