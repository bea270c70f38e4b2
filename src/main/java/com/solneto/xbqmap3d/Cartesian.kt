package com.solneto.xbqmap3d

import androidx.annotation.Keep

/** Cesium's screen-space vector (pixels). */
@Keep
class Cartesian2(var x: Double, var y: Double)

/** Cesium's 3D vector (metres). */
@Keep
class Cartesian3(var x: Double, var y: Double, var z: Double)

/** Cesium's rectangle: a sub-region of an image, in pixels. */
@Keep
class BoundingRectangle(var x: Double, var y: Double, var width: Double, var height: Double)
