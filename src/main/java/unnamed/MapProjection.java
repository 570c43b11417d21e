/*
 * Interface whose fromScreenLocation turns integer screen x and y into a PointF.
 */
package unnamed;

import android.graphics.PointF;

public interface MapProjection {
    PointF fromScreenLocation(int x, int y);
}
