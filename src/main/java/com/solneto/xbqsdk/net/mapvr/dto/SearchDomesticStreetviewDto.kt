package com.solneto.xbqsdk.net.mapvr.dto

/** Domestic street-view search: zero-based [page] of street views whose title holds [keyword]. */
data class SearchDomesticStreetviewDto(val page: Int, val keyword: String)
