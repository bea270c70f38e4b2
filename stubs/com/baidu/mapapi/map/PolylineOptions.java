// Stand-in for the Baidu map SDK's PolylineOptions (not served by any registry here): a line
// through at least two points, with a width in pixels and an ARGB colour.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int width = 5;
    private int color = 0xFF000000;

    public PolylineOptions() {
    }

    public PolylineOptions points(List<LatLng> points) {
        this.points = points == null ? null : new ArrayList<>(points);
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("a polyline needs at least two points");
        }
        return new Polyline(map, points, width, color);
    }
}
