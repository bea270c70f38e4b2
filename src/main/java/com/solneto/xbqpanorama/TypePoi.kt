package com.solneto.xbqpanorama

/** What kind of place a PoiBean is. */
enum class TypePoi {
    POINT,
}
