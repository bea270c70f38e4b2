package com.solneto.xbqmaputils.tdt.util

import com.solneto.xbqsdk.XbqSdk
import unnamed.MetaDataUtils

/** Tianditu (the national map service) set-up done at start: its key, from the manifest. */
object TdtUtils {
    @Volatile
    var key = ""
        private set

    fun init() {
        key = MetaDataUtils.getString(XbqSdk.app, "TIANDITU_KEY")
    }
}
