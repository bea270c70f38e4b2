/*
 * Converts a coordinate between three datums, always passing through GCJ-02: WGS84 gains the
 * offset polynomial, while BD-09 differs from GCJ-02 by a fixed shift plus a small perturbation of
 * radius and angle. toWgs84 and toBd09 both call toGcj02 first, then apply their own step, so
 * BD-09 to WGS84 runs both inverses in turn. No state is kept, and a call for the datum a point
 * already has returns the instance itself.
 */
package com.solneto.xbqmaputils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** A coordinate's datum: GPS (WGS84), China's offset datum (GCJ-02) or Baidu's (BD-09). */
enum class LatLngType { WGS84, GCJ02, BD09 }

/**
 * A point with its datum, converted with the standard public formulas. Outside China GCJ-02 has
 * no offset; GCJ-02 to WGS84 is the usual one-step inverse (metre-level).
 */
data class TypedLatLng(val lat: Double, val lng: Double, val type: LatLngType) {

    fun toGcj02(): TypedLatLng = when (type) {
        LatLngType.GCJ02 -> this
        LatLngType.WGS84 -> offset(lat, lng).let { TypedLatLng(lat + it[0], lng + it[1], LatLngType.GCJ02) }
        LatLngType.BD09 -> {
            val x = lng - 0.0065
            val y = lat - 0.006
            // Undoes the BD-09 step: subtract the fixed shift, then remove the small radius and
            // angle terms that toBd09 adds.
            val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
            val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
            TypedLatLng(z * sin(theta), z * cos(theta), LatLngType.GCJ02)
        }
    }

    /**
     * The offset is evaluated at the GCJ-02 point rather than at the unknown WGS84 point, so the
     * inverse is only approximate.
     */
    fun toWgs84(): TypedLatLng = when (type) {
        LatLngType.WGS84 -> this
        else -> toGcj02().let { g -> offset(g.lat, g.lng).let { TypedLatLng(g.lat - it[0], g.lng - it[1], LatLngType.WGS84) } }
    }

    fun toBd09(): TypedLatLng = when (type) {
        LatLngType.BD09 -> this
        else -> toGcj02().let { g ->
            val z = sqrt(g.lng * g.lng + g.lat * g.lat) + 0.00002 * sin(g.lat * X_PI)
            val theta = atan2(g.lat, g.lng) + 0.000003 * cos(g.lng * X_PI)
            TypedLatLng(z * sin(theta) + 0.006, z * cos(theta) + 0.0065, LatLngType.BD09)
        }
    }

    private companion object {
        const val A = 6378245.0
        const val EE = 0.00669342162296594323
        const val X_PI = PI * 3000.0 / 180.0

        /** The GCJ-02 offset (dLat, dLng) at a WGS84 point; none outside China. */
        fun offset(lat: Double, lng: Double): DoubleArray {
            // The box is tested on the input point, so any point outside it converts with zero
            // change.
            if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) return doubleArrayOf(0.0, 0.0)
            val x = lng - 105.0
            val y = lat - 35.0
            var dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x)) + wave(x, y, y)
            dLat += (160.0 * sin(y / 12.0 * PI) + 320.0 * sin(y * PI / 30.0)) * 2.0 / 3.0
            var dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x)) + wave(x, y, x)
            dLng += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
            val radLat = lat / 180.0 * PI
            val magic = 1 - EE * sin(radLat) * sin(radLat)
            val sqrtMagic = sqrt(magic)
            // Scales the raw polynomial value into degrees using the ellipsoid's radius of
            // curvature at radLat, and does the same for longitude on the next line with the
            // parallel's radius.
            dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * PI)
            dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * PI)
            return doubleArrayOf(dLat, dLng)
        }

        /**
         * The first term depends on x alone, and v selects the axis the second term follows: y for
         * latitude, x for longitude.
         */
        private fun wave(x: Double, y: Double, v: Double): Double =
            (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0 +
                (20.0 * sin(v * PI) + 40.0 * sin(v / 3.0 * PI)) * 2.0 / 3.0
    }
}
