/*
 * Holds the look of a point marker: its size, colors and outline, plus scaling, fading and
 * visibility by distance.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

/**
 * pixelSize defaults to 1; the nullable fields stay null unless set.
 */
@Keep
class PointOption(
    var show: Boolean = true,
    var pixelSize: Int = 1,
    var color: CesiumColor? = null,
    var outlineColor: CesiumColor? = null,
    var outlineWidth: Int? = null,
    var heightReference: Int? = null,
    var scaleByDistance: NearFarScalar? = null,
    var translucencyByDistance: NearFarScalar? = null,
    var distanceDisplayCondition: DistanceDisplayCondition? = null,
    var disableDepthTestDistance: Int? = null
)
