package unnamed;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The ad engine's views by the image they draw, to redraw them when it is loaded.
 */
public class CanvasRenderer {
    public final HashMap<BitmapInfo, HashSet<View>> viewsByBitmap = new HashMap<>();
}
