// Stand-in for the Baidu search SDK's OnGetPoiSearchResultListener (not served by any registry
// here): receives a POI search answer.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
