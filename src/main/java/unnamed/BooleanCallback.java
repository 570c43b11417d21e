/*
 * Callback interface with a single method that receives the new enabled state as a boolean.
 */
package unnamed;

public interface BooleanCallback {
    void onEnabledChanged(boolean enable);
}
