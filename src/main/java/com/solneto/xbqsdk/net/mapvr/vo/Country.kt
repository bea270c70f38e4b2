package com.solneto.xbqsdk.net.mapvr.vo

/** A country with scenic spots; [picimage] is its picture's URL. */
data class Country(val id: Long, val name: String, val picimage: String)
