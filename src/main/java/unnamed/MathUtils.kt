package unnamed

object MathUtils {
    /** The y of the point [length] away from the centre height [cy] at angle [radians] (canvas axes). */
    @JvmStatic
    fun pointY(radians: Double, length: Double, cy: Float): Double = Math.sin(radians) * length + cy
}
