package com.solneto.xbqsdk.net.common.dto

/** Asks for the products that sell [feature]. */
data class ProductListDto(val feature: String)
