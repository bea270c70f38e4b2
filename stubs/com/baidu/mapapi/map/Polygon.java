// Stand-in for the Baidu map SDK's Polygon (not served by any registry here): an area overlay that
// keeps its points, outline and fill colour.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.Collections;
import java.util.List;

public final class Polygon extends Overlay {
    final List<LatLng> points;
    final Stroke stroke;
    final int fillColor;

    Polygon(BaiduMap map, List<LatLng> points, Stroke stroke, int fillColor) {
        super(map);
        this.points = Collections.unmodifiableList(points);
        this.stroke = stroke;
        this.fillColor = fillColor;
    }
}
