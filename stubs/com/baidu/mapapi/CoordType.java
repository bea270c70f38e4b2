// Stand-in for the Baidu map SDK's CoordType (not served by any registry here): the coordinate
// type names the app passes to SDKInitializer.setCoordType.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
