/*
 * Map callbacks; as shown, MapStatusTask calls onStateChangeFinished with a snapshot of the
 * finished map status.
 */
package unnamed;

public interface MapStateListener {
    void onRenderStopped();

    void onFrameRendered();

    void onStateChanging(MapStateSnapshot snapshot);

    void onStateChangeFinished(MapStateSnapshot snapshot);

    void onResult(boolean matched, int code);

    void onIndoorModeChanged(boolean indoor);
}
