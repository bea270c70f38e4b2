package com.solneto.xbqsdk.net.mapvr.dto

/** Video search: zero-based [page] of [pageSize] videos whose title holds [keyword]; empty filters match all. */
data class SearchVideoDto(val page: Int, val pageSize: Int, val keyword: String, val sourceTag: String)
