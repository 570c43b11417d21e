/*
 * A member-less interface; ListenerDelegateImpl implements it.
 */
package unnamed;

public interface ListenerDelegate {
}
