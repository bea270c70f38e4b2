// Stand-in for the Baidu map SDK's BitmapDescriptorFactory (not served by any registry here): makes
// an icon that keeps its drawable resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
