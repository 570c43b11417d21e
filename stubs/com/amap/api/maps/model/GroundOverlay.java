// Stand-in for AMap's map SDK ground overlay (com.amap.api.maps.model.GroundOverlay): an image laid over an area,
// kept by the map as a value until destroyed.
package com.amap.api.maps.model;

import java.util.List;

public final class GroundOverlay {
    private final List<GroundOverlay> owner;
    private final LatLngBounds bounds;
    private BitmapDescriptor image;

    public GroundOverlay(List<GroundOverlay> owner, GroundOverlayOptions options) {
        this.owner = owner;
        this.bounds = options.getBounds();
        this.image = options.getImage();
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void destroy() {
        owner.remove(this);
    }
}
