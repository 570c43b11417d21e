package unnamed;

public class ChartPoints {
    // x坐标 和y坐标
    public static float[] ZERO_POINT = {0, 0};
    public float scaleX, scaleY;
    public float rotation;
    public int count;
    public float alpha;
    public float[] values;

    public interface Listener {

    }
}
