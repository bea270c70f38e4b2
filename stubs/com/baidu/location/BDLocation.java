// Stand-in for the Baidu location SDK's BDLocation (not served by any registry here): one fix,
// made by LocationClient from an android.location.Location. Latitude and longitude are in the
// coordinate type the LocationClientOption asked for ("gcj02", "bd09ll", otherwise WGS84).
// getSpeed() returns km/h, as the real SDK does (android.location.Location's m/s times 3.6).
// getAltitude() is metres above the WGS84 ellipsoid, 0 when the fix has none or the option turned
// altitude off. getLocType() is TypeGpsLocation (61) for a fix
// from the GPS provider, TypeNetWorkLocation (161) for one from the network provider, and
// LocationClient's failure code for "no fix possible" (no location permission).
package com.baidu.location;

import android.location.Location;
import android.location.LocationManager;
import com.solneto.xbqmaputils.LatLngType;
import com.solneto.xbqmaputils.TypedLatLng;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private final double latitude;
    private final double longitude;
    private final double altitude;
    private final float speed;
    private final int locType;

    BDLocation(Location fix, String coorType, boolean withAltitude) {
        // The app's own datum conversions; outside China (no GCJ-02 offset) the fix stays WGS84.
        TypedLatLng wgs = new TypedLatLng(fix.getLatitude(), fix.getLongitude(), LatLngType.WGS84);
        TypedLatLng gcj = wgs.toGcj02();
        boolean inChina = gcj.getLat() != wgs.getLat() || gcj.getLng() != wgs.getLng();
        TypedLatLng point = !inChina ? wgs : "gcj02".equalsIgnoreCase(coorType) ? gcj
                : "bd09ll".equalsIgnoreCase(coorType) ? gcj.toBd09() : wgs;
        latitude = point.getLat();
        longitude = point.getLng();
        altitude = withAltitude && fix.hasAltitude() ? fix.getAltitude() : 0.0;
        speed = fix.hasSpeed() ? fix.getSpeed() * 3.6f : 0f;
        locType = LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? TypeGpsLocation : TypeNetWorkLocation;
    }

    /** A fix that could not be made: no position, only the failure code. */
    BDLocation(int failureType) {
        latitude = 0.0;
        longitude = 0.0;
        altitude = 0.0;
        speed = 0f;
        locType = failureType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAltitude() {
        return altitude;
    }

    /** Kilometres per hour. */
    public float getSpeed() {
        return speed;
    }

    public int getLocType() {
        return locType;
    }

    @Override
    public String toString() {
        return "BDLocation[type=" + locType + ", " + latitude + ", " + longitude
                + ", alt=" + altitude + ", speed=" + speed + "]";
    }
}
