/*
 * Empty marker interface; AppBarState implements it with expand and collapse flags.
 */
package unnamed;

public interface AppBarHost {
}
