/*
 * Precomputes a straight move from a start point to an end point. It stores the start, the x and y
 * offsets and the length for a Target that can move to a point and be told when the move ends.
 */
package unnamed;

public class LinearMoveListener implements ChartPoints.Listener {
    public interface Target {
        void moveTo(float x, float y, boolean animate);

        void onMoveEnd();
    }

    public final Target target;
    public final float startX;
    public final float startY;
    public final float deltaX;
    public final float deltaY;
    public final float totalDistance;

    public LinearMoveListener(Target target, float startX, float startY, float endX, float endY) {
        this.target = target;
        this.startX = startX;
        this.startY = startY;
        this.deltaX = endX - startX;
        this.deltaY = endY - startY;
        // For example, a start of (0,0) and an end of (3,4) give offsets 3 and 4 and a
        // totalDistance of 5.
        this.totalDistance = (float) Math.hypot(deltaX, deltaY);
    }
}
