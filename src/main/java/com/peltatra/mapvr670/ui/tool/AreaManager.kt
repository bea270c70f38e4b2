/*
 * Keeps user-placed map markers in order and redraws a filled polygon through them. It computes
 * that polygon's area and closed perimeter from the marker positions. Each addMarker appends a
 * marker and redraws, and area and perimeter stay 0 until three markers exist.
 */
package com.peltatra.mapvr670.ui.tool

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil
import com.dgssk.awsdqjdt.R

/**
 * 面积管理器
 */
internal class AreaManager(val baiduMap: BaiduMap) {
    val markers: MutableList<Marker> = mutableListOf()
    private val markerIcon by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.planimetering_dot_icon)
    }
    var polygon: Polygon? = null

    /**
     * Every marker shares the lazily created icon, and insertion order becomes the polygon's
     * vertex order.
     */
    fun addMarker(latLng: LatLng) {
        markers.add(
            baiduMap.addOverlay(
                MarkerOptions()
                    .icon(markerIcon)
                    .position(latLng)
                    .yOffset(12)
            ) as Marker
        )
        updatePolygon()
    }

    fun updatePolygon() {
        // The old polygon is removed first, so below three markers no polygon remains.
        polygon?.remove()
        if (markers.size >= 3) {
            polygon = baiduMap.addOverlay(
                PolygonOptions()
                    .points(markers.map { it.position })
                    .stroke(Stroke(2, Color.argb(255, 3, 169, 244)))
                    .fillColor(Color.argb(35, 3, 169, 244))
            ) as Polygon
        }
    }

    /**
     * 计算面积
     */
    fun getArea(): Double =
        if (markers.size >= 3) {
            AreaUtil.calculateArea(
                markers.map { it.position }
            )
        } else {
            .0
        }

    /**
     * 计算周长
     */
    fun getPerimeter(): Double {
        var result = .0
        if (markers.size >= 3) {
            // The fold starts from the first marker, so its first step adds zero and the later
            // steps add each consecutive edge. For A, B, C this gives 0 + AB + BC, and the closing
            // edge CA is added after it.
            markers.fold(markers.first()) { acc, marker ->
                result += DistanceUtil.getDistance(acc.position, marker.position)
                marker
            }
            result += DistanceUtil.getDistance(markers.last().position, markers.first().position)
        }
        return result
    }
}
