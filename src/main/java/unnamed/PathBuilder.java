package unnamed;

import java.util.ArrayList;

/**
 * The path a slider of the ad engine moves along: its start and the positions on it.
 */
public class PathBuilder {
    public final BinderRegistry registry;
    public final ArrayList<Point> positions = new ArrayList<>();
    public AlphaTransform x;
    public AlphaTransform y;
    public boolean vertical;

    public PathBuilder(BinderRegistry registry) {
        this.registry = registry;
    }

    /** A position on the path. */
    public static class Point {
        public final AlphaTransform x;
        public final AlphaTransform y;

        public Point(AlphaTransform x, AlphaTransform y) {
            this.x = x;
            this.y = y;
        }
    }
}
