// Stand-in for the Baidu map SDK's BitmapDescriptor (not served by any registry here): an overlay
// icon, kept as the drawable resource id it was made from.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public String toString() {
        return "BitmapDescriptor[resource=0x" + Integer.toHexString(resourceId) + "]";
    }
}
