package com.solneto.xbqsdk.net.mapvr.dto

/**
 * Scenic-spot search: zero-based [page] of spots whose title holds [keyword], tagged [tags], of
 * [countryId], members-only ones alone when [vipOnly], foreign ([overseasScenicOnly]) or domestic;
 * empty tags, 0 ids and a null [pageSize] (the server's) match all. [cityId]: no city data, 0.
 */
data class SearchScenicSpotDto(
    val page: Int, val keyword: String, val tags: String, val countryId: Long, val cityId: Long,
    val vipOnly: Boolean, val overseasScenicOnly: Boolean, val pageSize: Int?,
)
