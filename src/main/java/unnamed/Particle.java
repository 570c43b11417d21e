package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * A particle of the ad engine's particle view: where it starts, the curve it flies along, how far it
 * got and its size.
 */
public class Particle {
    public float originX;
    public float originY;
    public float duration;
    public float elapsed;
    public float sizeX;
    public float sizeY;
    public Point startPoint;
    public Point endPoint;
    public Point control1;
    public Point control2;
    public final Rect bounds = new Rect();
}
