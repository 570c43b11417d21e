/*
 * A callback interface that receives map engine events as integer codes.
 */
package unnamed;

public interface EngineEventListener {
    void onMapEvent(int event);
}
