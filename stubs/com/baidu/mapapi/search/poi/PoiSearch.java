// Stand-in for the Baidu search SDK's PoiSearch (not served by any registry here; the real one asks
// Baidu's place service): searchInCity answers, on the main thread, the page (10 a page) of the
// few places below whose name holds the keyword and whose city is the option's ("全国": any).
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final PoiInfo[] PLACES = {
        new PoiInfo("天安门", "北京市东城区长安街", "bd-tiananmen", "北京市", new LatLng(39.9151, 116.4039)),
        new PoiInfo("故宫博物院", "北京市东城区景山前街4号", "bd-gugong", "北京市", new LatLng(39.9169, 116.3971)),
        new PoiInfo("外滩", "上海市黄浦区中山东一路", "bd-waitan", "上海市", new LatLng(31.2404, 121.4906)),
    };
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : PLACES) {
            if (p.name.contains(option.keyword) && ("全国".equals(option.city) || p.city.startsWith(option.city))) found.add(p);
        }
        int from = Math.min(found.size(), option.pageNum * 10);
        PoiResult result = new PoiResult(new ArrayList<>(found.subList(from, Math.min(found.size(), from + 10))));
        OnGetPoiSearchResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> { if (target != null) target.onGetPoiResult(result); });
        return true;
    }
}
