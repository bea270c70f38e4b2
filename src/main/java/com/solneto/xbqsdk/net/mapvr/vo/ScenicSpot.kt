package com.solneto.xbqsdk.net.mapvr.vo

/** A scenic spot or street view: [poster] is under the image prefix, [pid] its panorama. */
data class ScenicSpot(val title: String, val poster: String, val isVip: Boolean, val pid: String)
