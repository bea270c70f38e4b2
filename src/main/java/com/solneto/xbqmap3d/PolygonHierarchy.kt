/*
 * An outer ring of positions plus optional holes, each itself a nested hierarchy.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class PolygonHierarchy(
    var positions: List<LatLngPosition>,
    var holes: List<PolygonHierarchy>? = null
)
