// Stand-in for the Baidu search SDK's PoiInfo (not served by any registry here): one place of a
// POI search answer; location in the SDK's coordinate type (GCJ-02 as the app sets it).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String uid;
    public String city;
    public LatLng location;

    public PoiInfo(String name, String address, String uid, String city, LatLng location) {
        this.name = name;
        this.address = address;
        this.uid = uid;
        this.city = city;
        this.location = location;
    }
}
