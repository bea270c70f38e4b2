package com.solneto.xbqmap3d

import unnamed.AppConfig

/** The 3D globe page: its address is a setting, by default the page shipped in the app's assets. */
object XbqMap3DInstance {
    /** The shipped page needs no preparing; a page set by the setting is loaded as it is. */
    suspend fun waitUntilReady() = Unit

    fun getMapUrl(): String = AppConfig.getString("mapvr_map_url", "file:///android_asset/map3d/index.html")
}
