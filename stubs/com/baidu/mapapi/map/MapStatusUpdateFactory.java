// Stand-in for the Baidu map SDK's MapStatusUpdateFactory (not served by any registry here): makes
// the camera changes the app asks for. Zoom steps are whole levels; BaiduMap clamps the result to
// the map's zoom range.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        return new MapStatusUpdate(s -> new MapStatus(target != null ? target : s.target, zoom));
    }

    public static MapStatusUpdate zoomIn() {
        return new MapStatusUpdate(s -> new MapStatus(s.target, s.zoom + 1));
    }

    public static MapStatusUpdate zoomOut() {
        return new MapStatusUpdate(s -> new MapStatus(s.target, s.zoom - 1));
    }

    public static MapStatusUpdate zoomTo(float zoom) {
        return new MapStatusUpdate(s -> new MapStatus(s.target, zoom));
    }

    /** Parts of the given status that the Builder left unset keep the map's current value. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(s -> new MapStatus(
                status.target != null ? status.target : s.target,
                Float.isNaN(status.zoom) ? s.zoom : status.zoom));
    }
}
