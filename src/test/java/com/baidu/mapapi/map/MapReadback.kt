package com.baidu.mapapi.map

import com.baidu.mapapi.model.LatLng

// What tests read back from the stand-in map (package-private there).

@Suppress("UNCHECKED_CAST")
val BaiduMap.overlayList: List<Overlay>
    get() = BaiduMap::class.java.getDeclaredField("overlays").apply { isAccessible = true }.get(this) as List<Overlay>

val BaiduMap.status: MapStatus get() = currentStatus()

val Marker.iconRes: Int get() = icon.resourceId

val Polyline.vertices: List<LatLng> get() = points

val Polygon.vertices: List<LatLng> get() = points

/** A tap on the map at [point], as MapView reports one. */
fun BaiduMap.tapAt(point: LatLng) = dispatchClick(point)
