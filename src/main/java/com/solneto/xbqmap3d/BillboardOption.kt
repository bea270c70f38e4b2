/*
 * Holds the settings for one image attached to an entity. Only image is required; most other
 * fields are nullable, so a caller can tell an unset value apart from a chosen one.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

/**
 * Every field is a var, so an option can still be changed after it is built.
 */
@Keep
class BillboardOption(
    var show: Boolean = true,
    var image: String,
    var scale: Float = 1.0f,
    var pixelOffset: Cartesian2? = null,
    var eyeOffset: Cartesian3? = null,
    var horizontalOrigin: Int = 0,
    var verticalOrigin: Int = 0,
    var heightReference: Int? = null,
    var color: CesiumColor? = null,
    var rotation: Float? = null,
    var alignedAxis: Cartesian3? = null,
    var sizeInMeters: Boolean? = null,
    var width: Int? = null,
    var height: Int? = null,
    var imageSubRegion: BoundingRectangle? = null,
    var scaleByDistance: NearFarScalar? = null,
    var translucencyByDistance: NearFarScalar? = null,
    var pixelOffsetScaleByDistance: NearFarScalar? = null,
    var distanceDisplayCondition: DistanceDisplayCondition? = null,
    var disableDepthTestDistance: Int? = null
)
