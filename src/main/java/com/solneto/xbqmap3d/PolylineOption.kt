/*
 * Mutable holder for polyline settings: positions is required, width defaults to 1, material to
 * white, and the rest to null.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

/**
 * Kept from shrinking, as PolygonOption is.
 */
@Keep
class PolylineOption(
    var show: Boolean? = null,
    var positions: List<LatLngPosition>,
    var width: Int = 1,
    var material: CesiumColor = CesiumColor.WHITE,
    var depthFailMaterial: CesiumColor? = null,
    var arcType: Int? = null,
    var clampToGround: Boolean? = null,
    var shadows: Int? = null,
    var distanceDisplayCondition: DistanceDisplayCondition? = null,
    var classificationType: Int? = null,
    var zIndex: Int? = null
)
