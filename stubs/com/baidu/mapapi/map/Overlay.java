// Stand-in for the Baidu map SDK's Overlay (not served by any registry here): something drawn on a
// BaiduMap, which keeps it in its overlay list until remove() or BaiduMap.clear().
package com.baidu.mapapi.map;

public abstract class Overlay {
    private BaiduMap map;

    Overlay(BaiduMap map) {
        this.map = map;
    }

    /** Takes the overlay off its map; a second call, or one after clear(), does nothing. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
            map = null;
        }
    }

    void detach() {
        map = null;
    }
}
