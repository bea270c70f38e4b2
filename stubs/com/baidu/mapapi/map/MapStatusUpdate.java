// Stand-in for the Baidu map SDK's MapStatusUpdate (not served by any registry here): a change of
// the map's camera, made by MapStatusUpdateFactory and applied by BaiduMap.animateMapStatus.
package com.baidu.mapapi.map;

import java.util.function.UnaryOperator;

public final class MapStatusUpdate {
    private final UnaryOperator<MapStatus> change;

    MapStatusUpdate(UnaryOperator<MapStatus> change) {
        this.change = change;
    }

    MapStatus applyTo(MapStatus current) {
        return change.apply(current);
    }
}
