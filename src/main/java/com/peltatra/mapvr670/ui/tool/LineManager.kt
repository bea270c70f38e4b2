/*
 * Keeps an ordered trail of map markers joined by one polyline. addPoint and removeLastPoint
 * change the marker list, reset icons so the start, middle and newest points differ, and then
 * rebuild the line. totalDistance sums the segments from the same list.
 */
package com.peltatra.mapvr670.ui.tool

import android.graphics.Color
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dgssk.awsdqjdt.R

class LineManager(val map: BaiduMap) {
    val markers = ArrayList<Marker>()
    var polyline: Polyline? = null

    private val lineFirstIcon: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.play_start_focus) }
    private val lineMiddleIcon: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.route_survey_dot_map) }
    private val lineEndIcon: BitmapDescriptor by lazy { BitmapDescriptorFactory.fromResource(R.drawable.route_survey_current_dot_map) }

    /**
     * The first marker gets the start icon and later ones the end icon. The previous last marker
     * becomes a middle icon only when it is not the first, so with two markers they show start and
     * end.
     */
    fun addPoint(latLng: LatLng) {
        val opt = MarkerOptions().apply {
            if(markers.isEmpty()) {
                icon(lineFirstIcon)
            } else {
                icon(lineEndIcon)
            }

            position(latLng)
            yOffset(20)
        }
        val marker = map.addOverlay(opt) as Marker
        if(markers.size>1) {
            markers.last().icon = lineMiddleIcon
        }
        markers.add(marker)

        redrawLine()
    }

    /**
     * The old line is always removed. With fewer than two markers no new one is added.
     */
    private fun redrawLine() {
        polyline?.remove()
        if(markers.size>1) {
            val option = PolylineOptions()
                .points(markers.map { it.position })
                .width(8).color(Color.argb(0xFF, 0x0E, 0x65, 0xE7))
            polyline = map.addOverlay(option) as Polyline
        }
    }

    /**
     * For points A, B, C the result is d(A,B) + d(B,C). With zero or one marker it stays 0.0.
     */
    fun totalDistance(): Double {
        var distance = 0.0
        if (markers.size >= 2) {
            val points = markers.map {
                it.position
            }
            var lastPoint = points[0]
            for(i in points.indices) {
                if(i>0) {
                    val currentPoint = points[i]
                    val d = DistanceUtil.getDistance(lastPoint,currentPoint)
                    distance += d
                    lastPoint = currentPoint
                }
            }
        }
        return distance
    }

    /**
     * If two or more markers remain, the new last one gets the end icon back. A lone survivor
     * keeps its start icon.
     */
    fun removeLastPoint() {
        if(markers.size>0) {
            markers.removeAt(markers.lastIndex).remove()
            if(markers.size>1) {
                markers.last().icon = lineEndIcon
            }

            redrawLine()
        }
    }

}
