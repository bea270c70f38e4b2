/*
 * Holds a WGS84 latitude, longitude and height, and converts to and from TypedLatLng.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng

@Keep
class LatLngPosition(var lat: Double, var lng: Double, var height: Float = 0f) {
    companion object {
        /**
         * Converts the input to WGS84 first; the result's height is always the 0f default.
         */
        fun fromTypedLatLng(typedLatLng: TypedLatLng): LatLngPosition = typedLatLng.toWgs84().let { LatLngPosition(it.lat, it.lng) }
    }

    fun typedLatLng(): TypedLatLng = TypedLatLng(lat, lng, LatLngType.WGS84)
}
