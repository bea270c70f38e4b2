// Stand-in for the Baidu map SDK's Polyline (not served by any registry here): a line overlay that
// keeps its points, width and colour.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import java.util.Collections;
import java.util.List;

public final class Polyline extends Overlay {
    final List<LatLng> points;
    final int width;
    final int color;

    Polyline(BaiduMap map, List<LatLng> points, int width, int color) {
        super(map);
        this.points = Collections.unmodifiableList(points);
        this.width = width;
        this.color = color;
    }
}
