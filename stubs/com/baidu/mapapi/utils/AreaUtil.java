// Stand-in for the Baidu map SDK's AreaUtil (not served by any registry here): the area of a
// polygon on a sphere of radius 6378137 m, from the spherical-excess line integral
// A = |sum (lng2 - lng1) * (2 + sin lat1 + sin lat2)| * R^2 / 2 over the closed ring.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;
import java.util.List;

public final class AreaUtil {
    private AreaUtil() {
    }

    /** Area in square metres; 0 for fewer than three points. The ring is closed implicitly. */
    public static double calculateArea(List<LatLng> points) {
        if (points == null || points.size() < 3) return 0;
        int n = points.size();
        double sum = 0;
        for (int i = 0; i < n; i++) {
            LatLng p1 = points.get(i);
            LatLng p2 = points.get((i + 1) % n);
            double dLng = Math.toRadians(p2.longitude - p1.longitude);
            // Take the short way round the antimeridian.
            if (dLng > Math.PI) dLng -= 2 * Math.PI;
            if (dLng < -Math.PI) dLng += 2 * Math.PI;
            sum += dLng * (2 + Math.sin(Math.toRadians(p1.latitude))
                    + Math.sin(Math.toRadians(p2.latitude)));
        }
        double r = DistanceUtil.EARTH_RADIUS;
        return Math.abs(sum * r * r / 2.0);
    }
}
