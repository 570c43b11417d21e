/*
 * Holds an empty nested Event class; neither type declares any members.
 */
package unnamed;

public class TouchGesture {
    public static class Event {
    }
}
