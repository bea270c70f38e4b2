/*
 * A range of distances, from near to far, that defaults to zero through Double.MAX_VALUE.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class DistanceDisplayCondition(
    var near: Double = 0.0,
    var far: Double = Double.MAX_VALUE
)
