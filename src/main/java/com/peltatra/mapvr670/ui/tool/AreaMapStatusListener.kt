/*
 * Caps zoom on the area measurement map for non-VIP users: each time the map settles above level
 * 17, it animates back to 14 and calls ensureVipHintActivity with a hint key and message.
 */
package com.peltatra.mapvr670.ui.tool

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.peltatra.mapvr670.vip.ensureVipHintActivity
import com.peltatra.mapvr670.vip.isVip

class AreaMapStatusListener(
    private val activity: AreaMeasurementActivity
) :
    BaiduMap.OnMapStatusChangeListener {
    override fun onMapStatusChangeStart(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {
    }

    override fun onMapStatusChange(mapStatus: MapStatus?) {
    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        mapStatus?.let {
            // Only the finish callback checks, so zoom 17 is allowed, 18 snaps back to 14, and the
            // later settle at 14 passes the check.
            if (it.zoom > 17f && !isVip()) {
                val update = MapStatusUpdateFactory.zoomTo(14f)
                activity.bdMap.animateMapStatus(update)

                activity.ensureVipHintActivity(
                    "area_measurement_zoom",
                    "如果需要继续放大地图，请购买会员。"
                ) {}
            }
        }
    }
}
