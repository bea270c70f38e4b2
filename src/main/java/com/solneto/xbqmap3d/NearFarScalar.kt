/*
 * Pairs a near distance and its value with a far distance and its value.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class NearFarScalar(
    var near: Double = 0.0, var nearValue: Double = 0.0,
    var far: Double = 1.0, var farValue: Double = 0.0
)
