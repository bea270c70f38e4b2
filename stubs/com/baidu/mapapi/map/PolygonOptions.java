// Stand-in for the Baidu map SDK's PolygonOptions (not served by any registry here): a closed area
// of at least three points, with an outline Stroke and an ARGB fill colour.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;
    private Stroke stroke = new Stroke(5, 0xFF000000);
    private int fillColor = 0xFF000000;

    public PolygonOptions() {
    }

    public PolygonOptions points(List<LatLng> points) {
        this.points = points == null ? null : new ArrayList<>(points);
        return this;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    @Override
    Overlay newOverlay(BaiduMap map) {
        if (points == null || points.size() < 3) {
            throw new IllegalArgumentException("a polygon needs at least three points");
        }
        return new Polygon(map, points, stroke, fillColor);
    }
}
