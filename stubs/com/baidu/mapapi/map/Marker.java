// Stand-in for the Baidu map SDK's Marker (not served by any registry here): a marker overlay that
// keeps its position, icon and vertical pixel offset.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private final LatLng position;
    private BitmapDescriptor icon;
    final int yOffset;

    Marker(BaiduMap map, LatLng position, BitmapDescriptor icon, int yOffset) {
        super(map);
        this.position = position;
        this.icon = icon;
        this.yOffset = yOffset;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon == null) throw new IllegalArgumentException("a marker needs an icon");
        this.icon = icon;
    }
}
