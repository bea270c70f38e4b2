package com.solneto.xbqmaputils

/** The map utilities' place: the same class as the panorama package's. */
typealias PoiBean = com.solneto.xbqpanorama.PoiBean
