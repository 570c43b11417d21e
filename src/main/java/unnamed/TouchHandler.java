/*
 * Callbacks for taps, double taps, and press, drag, hold and release with coordinates, plus a hit
 * test for a point.
 */
package unnamed;

/**
 * An ad-engine element that takes touches.
 */
public interface TouchHandler {
    void onClick();

    void onDoubleClick();

    void onPressDown(float x, float y);

    void onDrag(float x, float y);

    void onHold(float x, float y);

    void onRelease(float x, float y);

    boolean hitTest(float x, float y);
}
