/*
 * Holds a MapController with a new ScaleState, a list of ScaleHelper listeners, a GestureState
 * reference and a step size; it declares TouchTracker.Listener but defines no methods of its own.
 */
package unnamed;

import com.baidu.platform.comapi.map.MapController;

import java.util.LinkedList;

public class MapControllerHolder implements TouchTracker.Listener {
  public MapController controller;
  public ScaleState scaleState;
  public LinkedList<ScaleHelper.Listener> listeners = new LinkedList<>();
  public GestureState listenerHost;
  // 步进尺寸
  public int stepSize;
  public boolean enabled = false;

  public MapControllerHolder(MapController controller) {
    this.scaleState = new ScaleState();
    // 步进尺寸取范围的1/3
    this.stepSize = scaleState.range / 3;
    this.controller = controller;
  }

}
