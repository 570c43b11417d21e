/*
 * Immutable holder for one boolean fixed at construction.
 */
package unnamed;

public class BooleanFlag {

    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
