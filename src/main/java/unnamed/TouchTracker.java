/*
 * Holds touch state for one gesture. reset starts a new gesture: it clears the last press, move
 * and release events, gives both velocity holders a fresh VelocityTracker and turns tracking on.
 * It then clears the host's listeners, gives the host a new GestureState for its controller and
 * disables the host.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.VelocityTracker;

public class TouchTracker {

    public interface Listener {
    }

    public MotionEvent motionEvent;

    public TouchGesture.Event lastMoveEvent;
    public TouchGesture.Event lastReleaseEvent;
    public TouchGesture.Event lastPressEvent;

    public VelocityTrackerHolder velocityHelper = new VelocityTrackerHolder();

    public Listener host;
    public boolean tracking = false;

    public TouchTracker(Listener host) {
        this.host = host;
    }

    public final void reset() {
        VelocityTrackerHolder velocity = this.velocityHelper;
        velocity.tracker = VelocityTracker.obtain();
        this.lastMoveEvent = null;
        this.lastReleaseEvent = null;
        this.lastPressEvent = null;
        this.tracking = true;
        // The host passed to the constructor must be a MapControllerHolder, or this cast makes
        // reset throw.
        MapControllerHolder handler = (MapControllerHolder) this.host;
        handler.listeners.clear();
        VelocityTrackerHolder scaleVelocity = handler.scaleState;
        scaleVelocity.tracker = VelocityTracker.obtain();
        handler.listenerHost = new GestureState(handler.controller);
        handler.enabled = false;
    }
}
