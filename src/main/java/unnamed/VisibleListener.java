/*
 * A single-method callback invoked through onVisible, with no arguments or result.
 */
package unnamed;

public interface VisibleListener {
    void onVisible();
}
