// Stand-in for the Baidu panorama SDK's PanoramaRequest (not served by any registry here; the real
// one asks Baidu's street-view service): a point (BD-09) has a street panorama when it lies within
// 100 m of one of the few panoramas listed below, and gets that panorama's id.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import com.baidu.lbsapi.model.BaiduPanoData;

public class PanoramaRequest {
    /** id, BD-09 latitude, longitude. */
    private static final Object[][] PANORAMAS = {
        {"pano-tiananmen", 39.91524, 116.40391},
        {"pano-bund", 31.23971, 121.49688},
        {"pano-westlake", 30.25920, 120.15590},
    };
    private static final PanoramaRequest INSTANCE = new PanoramaRequest();

    public static PanoramaRequest getInstance(Context context) {
        return INSTANCE;
    }

    public BaiduPanoData getPanoramaInfoByLatLon(double lon, double lat) {
        for (Object[] p : PANORAMAS) {
            double dLat = Math.toRadians((double) p[1] - lat);
            double dLng = Math.toRadians((double) p[2] - lon) * Math.cos(Math.toRadians(lat));
            if (6371000 * Math.hypot(dLat, dLng) <= 100) return new BaiduPanoData((String) p[0]);
        }
        return new BaiduPanoData(null);
    }
}
