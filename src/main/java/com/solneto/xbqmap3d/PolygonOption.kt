/*
 * Mutable holder for polygon display settings: a required PolygonHierarchy plus optional
 * properties, most defaulting to null, while fill starts false, outline true, outlineColor black
 * and outlineWidth 1.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class PolygonOption(
    var hierarchy: PolygonHierarchy,
    var show: Boolean? = null,
    var height: Int? = null,
    var heightReference: Int? = null,
    var extrudedHeight: Int? = null,
    var extrudedHeightReference: Int? = null,
    var stRotation: Double? = null,
    var fill: Boolean? = false,
    var material: CesiumColor? = null,
    var outline: Boolean? = true,
    var outlineColor: CesiumColor? = CesiumColor.BLACK,
    var outlineWidth: Int? = 1,
    var perPositionHeight: Boolean? = null,
    var closeTop: Boolean? = null,
    var closeBottom: Boolean? = null,
    var arcType: Int? = null,
    var shadows: Int? = null,
    var distanceDisplayCondition: DistanceDisplayCondition? = null,
    var classificationType: Int? = null,
    var zIndex: Int? = null
)
