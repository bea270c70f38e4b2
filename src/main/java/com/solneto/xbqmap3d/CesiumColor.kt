/*
 * Stores a color as four Int channels, with a few opaque presets; withAlpha derives a copy whose
 * alpha comes from a 0-to-1 fraction.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep
import kotlin.math.roundToInt

@Keep
class CesiumColor(
    val red: Int,
    val green: Int,
    val blue: Int,
    val alpha: Int
) {
    /**
     * Example: withAlpha(0.5f) gives 127.5, which rounds to 128; inputs outside 0..1 are not
     * clamped.
     */
    fun withAlpha(alpha: Float): CesiumColor = CesiumColor(red, green, blue, (alpha * 255).roundToInt())

    companion object {
        val WHITE: CesiumColor = CesiumColor(255, 255, 255, 255)
        val BLACK: CesiumColor = CesiumColor(0, 0, 0, 255)
        val RED: CesiumColor = CesiumColor(255, 0, 0, 255)
        val BLUE: CesiumColor = CesiumColor(0, 0, 255, 255)
        val GREEN: CesiumColor = CesiumColor(0, 255, 0, 255)
    }
}
