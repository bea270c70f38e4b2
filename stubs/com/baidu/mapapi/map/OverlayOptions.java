// Stand-in for the Baidu map SDK's OverlayOptions (not served by any registry here): the
// description of an overlay that BaiduMap.addOverlay turns into a Marker, Polyline or Polygon.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    OverlayOptions() {
    }

    /** Checks the options and makes the overlay; throws IllegalArgumentException if incomplete. */
    abstract Overlay newOverlay(BaiduMap map);
}
