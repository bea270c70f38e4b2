/*
 * Bundles one entity's required id with an optional position and optional point, billboard,
 * polyline and polygon settings.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class EntityOption(
    var id: String,
    var name: String? = null,
    var show: Boolean = true,
    var position: LatLngPosition? = null,
    var point: PointOption? = null,
    var billboard: BillboardOption? = null,
    var polyline: PolylineOption? = null,
    var polygon: PolygonOption? = null
)
