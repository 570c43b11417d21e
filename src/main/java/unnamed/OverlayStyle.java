/*
 * Abstract base carrying one public, mutable markerIcon field for subclasses.
 */
package unnamed;

public abstract class OverlayStyle {
    public com.baidu.mapsdkplatform.comapi.map.i markerIcon;
}
