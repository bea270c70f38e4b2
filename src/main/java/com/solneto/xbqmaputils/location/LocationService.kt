package com.solneto.xbqmaputils.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.util.Log
import androidx.lifecycle.LifecycleObserver
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Turns the system's location fixes (WGS84) into the app's places (GCJ-02). */
class LocationService(val context: Context) : LifecycleObserver {
    val tag = "LocationService"
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Hands [location] as a place to [onLocation] on [scope]; [current] tells a fresh fix from a last known one. */
    fun handleLocation(location: Location, current: Boolean, scope: CoroutineScope, onLocation: suspend (PoiBean) -> Unit) {
        Log.d(tag, (if (current) "当前位置:" else "已知位置:") + describe(location))
        val gcj = TypedLatLng(location.latitude, location.longitude, LatLngType.WGS84).toGcj02()
        val poi = PoiBean().apply {
            latitude = gcj.lat
            longitude = gcj.lng
            accuracy = location.accuracy.toDouble()
            altitude = location.altitude
            direction = location.bearing
        }
        scope.launch { onLocation(poi) }
    }

    companion object {
        fun describe(location: Location) =
            "${location.provider} ${location.latitude},${location.longitude} ±${location.accuracy}m"
    }
}
