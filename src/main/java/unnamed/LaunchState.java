/*
 * Holds one shared INSTANCE; the class itself has no state or methods.
 */
package unnamed;

public final class LaunchState {
    public static final LaunchState INSTANCE = new LaunchState();
}
