package unnamed

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.model.LatLng
import com.peltatra.mapvr670.ui.tool.AreaMeasurementActivity

/** A tap on the area screen's map adds a measuring point there; a tapped POI counts as no point. */
class MapClickListener(private val activity: AreaMeasurementActivity) : BaiduMap.OnMapClickListener {
    override fun onMapClick(point: LatLng) = AreaMeasurementActivity.addMeasurePoint(activity, point)

    override fun onMapPoiClick(poi: MapPoi) = Unit
}
