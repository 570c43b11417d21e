/*
 * Mutable chart point data: coordinates, offset, count, alpha and an extra float array.
 */
package unnamed;

public class ChartPoints {
    // x坐标 和y坐标
    public static float[] ZERO_POINT = {0, 0};
    public float x, y;
    public float offset;
    public int cnt;
    public float alpha;
    public float[] els;

    public interface Listener {

    }
}
