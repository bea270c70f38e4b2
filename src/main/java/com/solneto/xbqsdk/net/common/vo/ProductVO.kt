package com.solneto.xbqsdk.net.common.vo

/** A membership product on sale. */
data class ProductVO(
    val id: Long = 0,
    val name: String = "",
    val price: Double = 0.0,
    val feature: String? = null,
)
