/*
 * Searches places by keyword with either Baidu's nationwide city search or the overseas suggestion
 * search, and returns the results as PoiBean lists.
 */
package com.solneto.xbqpanorama.bdsearch

import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiSearch
import com.solneto.xbqpanorama.PoiBean
import kotlin.coroutines.suspendCoroutine
import unnamed.BaiduWorldSearch
import unnamed.PoiResultListener

class BaiduSearch(private val worldSearch: BaiduWorldSearch) {
    private val poiSearch by lazy { PoiSearch.newInstance() }

    /**
     * 百度地图 全国搜索
     * @param keyword 关键词
     * @param pageNum 页码
     * @param overseas 是否搜索海外数据
     */
    suspend fun search(keyword: String, pageNum: Int, overseas: Boolean):List<PoiBean>{
        return if(!overseas)
            suspendCoroutine { continuation->
                poiSearch.setOnGetPoiSearchResultListener(PoiResultListener(continuation))
                val option = PoiCitySearchOption()
                    .city("全国")
                    .keyword(keyword)
                    .pageNum(pageNum)
                poiSearch.searchInCity(option)
            }
        else{
            // Overseas results ignore pageNum, and each result is converted with toPoiBean.
            val result = worldSearch.searchWorld(keyword)
            result.map { it.toPoiBean() }
        }
    }
}
