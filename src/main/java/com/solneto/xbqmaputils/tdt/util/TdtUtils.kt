package com.solneto.xbqmaputils.tdt.util

/** Tianditu (the national map service) set-up done at start. */
object TdtUtils {
    fun init() {
    }
}
