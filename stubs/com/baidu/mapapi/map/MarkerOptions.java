// Stand-in for the Baidu map SDK's MarkerOptions (not served by any registry here): a point marker
// with an icon, a position and a vertical pixel offset.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    private BitmapDescriptor icon;
    private LatLng position;
    private int yOffset;

    public MarkerOptions() {
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        if (position == null) throw new IllegalArgumentException("a marker needs a position");
        if (icon == null) throw new IllegalArgumentException("a marker needs an icon");
        return new Marker(map, position, icon, yOffset);
    }
}
