/*
 * An event carrying one flag, located, fixed at construction.
 */
package unnamed;

public class LocationEvent {
    public final boolean located;

    public LocationEvent(boolean located) {
        this.located = located;
    }
}
