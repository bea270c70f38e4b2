package unnamed

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.peltatra.mapvr670.ui.tool.LuopanActivity

/** Once the compass screen's map ([type] its listener number) has loaded, it shows the last known location. */
class MapLoadedCallback(private val type: Int, private val activity: LuopanActivity) : BaiduMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        val poi = synchronized(LocationCache) { LocationCache.selected ?: LocationCache.fallback }
        if (poi.isValid()) {
            activity.binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(poi.latLng(), 14f))
        }
    }
}
