/*
 * Sends one Tianditu search and never throws for a bad answer. The query fields become a JSON
 * postStr appended to the address, and the reply is parsed into TdtSearchResult inside withIO.
 */
package com.solneto.xbqmaputils.tdt.api

import com.solneto.xbqmaputils.tdt.data.TdtSearchResult
import com.solneto.xbqmaputils.tdt.data.TdtStatus
import com.solneto.xbqmaputils.tdt.util.TdtUtils
import com.solneto.xbqsdk.util.coroutine.withIO
import java.net.URLEncoder
import unnamed.AppConfig
import unnamed.HttpUtils
import unnamed.JsonHelper

/** Tianditu's place search (v2); its address with the key is a setting. */
object TdtService {
    suspend fun search(
        keyWord: String, level: String, mapBound: String, start: Int, count: Int,
        dataTypes: String?, specify: String?, show: String,
    ): TdtSearchResult = withIO {
        // Null dataTypes or specify are dropped, so those keys are absent from the JSON instead of
        // being sent as null.
        val post = mapOf(
            "keyWord" to keyWord, "level" to level, "mapBound" to mapBound, "queryType" to "1",
            "start" to start, "count" to count, "dataTypes" to dataTypes, "specify" to specify, "show" to show,
        ).filterValues { it != null }
        // Whether it comes from the default or the setting, the address must already hold a query
        // string, because further parameters are appended with "&".
        val url = AppConfig.getString("mapvr_tdt_search_url", "https://api.tianditu.gov.cn/v2/search?tk=${TdtUtils.key}") +
            "&type=query&postStr=" + URLEncoder.encode(JsonHelper.get().toJson(post), "UTF-8")
        // Any network or parse failure yields infocode -1, and isSuccess reports that as false
        // because it requires 1000.
        runCatching { JsonHelper.get().fromJson(TdtSearchResult::class.java, HttpUtils.httpGet(url)) }.getOrNull()
            ?: TdtSearchResult(status = TdtStatus(-1, "搜索失败，请检查网络"))
    }
}
