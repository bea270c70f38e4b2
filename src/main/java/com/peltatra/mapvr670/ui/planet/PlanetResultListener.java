package com.peltatra.mapvr670.ui.planet;

import android.content.Intent;

import com.solneto.xbqmaputils.PoiBean;
import com.solneto.xbqmaputils.TypedLatLng;
import com.solneto.xbqsdk.util.coroutine.CoroutineExt;

import unnamed.ActivityResultCallback;
import unnamed.po;

// Handles the place picked in SearchActivity and shows it on the planet map.
public final class PlanetResultListener implements ActivityResultCallback {
    public final PlanetFragment fragment;

    public PlanetResultListener(PlanetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        PlanetFragment fragment = this.fragment;
        po.f(fragment, "this$0");
        // -1 is Activity.RESULT_OK. A cancelled search, or a result with no "item" extra, leaves
        // the map unchanged.
        if (resultCode == -1) {
            SearchActivity.Companion companion = SearchActivity.Companion;
            po.e(data, "data");
            PoiBean item = (PoiBean) data.getParcelableExtra("item");
            if (item != null) {
                TypedLatLng latLng = item.toTypedLatLng();
                po.f(latLng, "it");
                CoroutineExt.launchInFragment(fragment, new PlanetFragment$showLocation$1(fragment, latLng, null));
            }
        }
    }
}
