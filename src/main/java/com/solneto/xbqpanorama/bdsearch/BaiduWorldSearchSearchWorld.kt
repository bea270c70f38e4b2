/*
 * Queries the overseas place suggestion endpoint over HTTP on the IO dispatcher and parses the
 * JSON reply.
 */
package com.solneto.xbqpanorama.bdsearch

import com.solneto.xbqsdk.util.coroutine.withIO
import java.net.URLEncoder
import unnamed.AppConfig
import unnamed.BaiduWorldSearch
import unnamed.HttpUtils
import unnamed.JsonHelper

suspend fun BaiduWorldSearch.searchWorld(keyword: String): List<BaiduWorldPoiBean> = withIO {
    // The config key can replace the URL template. Its %s takes the URL-encoded keyword.
    val urlFormat = AppConfig.getString("mapvr_baidu_world_search_url", "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s&region=全球&output=json&ak=YOUR_BAIDU_AK")
    // Spaces in the keyword become + after encoding.
    val url = String.format(urlFormat, URLEncoder.encode(keyword, "UTF-8"))
    val result = JsonHelper.get().fromJson(BaiduWorldResult::class.java, HttpUtils.httpGet(url))
    // A null parse or an unsuccessful reply yields an empty list instead of an error.
    if (result?.success() == true) {
        result.result
    } else {
        emptyList()
    }
}
