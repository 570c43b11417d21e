/*
 * Callback type with one no-argument, no-result method, onFinish, for its holder to invoke.
 */
package unnamed;

public interface ActionCallback {
    void onFinish();
}
