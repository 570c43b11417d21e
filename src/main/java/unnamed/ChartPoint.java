/*
 * A mutable holder for one day on the trend chart. Its fields are public, and only skyconMissing
 * and point have setters, so the rect, label and temp are assigned directly.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 趋势图上的一天：所占的格子、日期标签、最高温和曲线上的点
 */
public class ChartPoint {
    public Rect rect;
    public String label;
    public String temp;
    public boolean skyconMissing;
    public Point point;

    public void setSkyconMissing(boolean skyconMissing) {
        this.skyconMissing = skyconMissing;
    }

    public void setPoint(Point point) {
        this.point = point;
    }
}
