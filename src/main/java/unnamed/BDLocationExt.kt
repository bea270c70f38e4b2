package unnamed

import com.baidu.location.BDLocation
import com.solneto.xbqpanorama.PoiBean

/** Whether the fix succeeded: from GPS, the offline database or the network. */
val BDLocation.isValid: Boolean
    get() = locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeOffLineLocation ||
        locType == BDLocation.TypeNetWorkLocation

/** The fix as a place: its position and altitude (the caller names it). */
fun BDLocation.toPoiBean(): PoiBean = PoiBean().also {
    it.latitude = latitude
    it.longitude = longitude
    it.altitude = altitude
}
