// Stand-in for the Baidu map SDK's MapPoi (not served by any registry here): the type of a tapped
// map POI in OnMapClickListener.onMapPoiClick. The stand-in map draws no POIs, so none is ever made.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
