/*
 * Default style values for a map marker overlay; the constructor replaces the inherited markerIcon
 * with a fixed marker constant.
 */
package unnamed;

public final class MarkerStyleConfig extends OverlayStyle {
    public boolean visible = true;

    public int markerSize = 20;

    public float scaleX = 1.0f;

    public float scaleY = 1.0f;

    public int maxCount = Integer.MAX_VALUE;

    public int strokeWidth = 4;

    public int zoomLevel = 22;

    public MarkerStyleConfig() {
        this.markerIcon = com.baidu.mapsdkplatform.comapi.map.i.marker;
    }
}
