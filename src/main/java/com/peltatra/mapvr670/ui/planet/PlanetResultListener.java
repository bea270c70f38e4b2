/*
 * Receives an activity result for a PlanetFragment. On an OK result it reads the Parcelable "item"
 * extra as a PoiBean, converts it to a TypedLatLng, and launches a coroutine in the fragment to
 * show that location.
 */
package com.peltatra.mapvr670.ui.planet;

import android.content.Intent;

import com.solneto.xbqmaputils.PoiBean;
import com.solneto.xbqmaputils.TypedLatLng;
import com.solneto.xbqsdk.util.coroutine.CoroutineExt;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityResultCallback;

// Handles the place picked in SearchActivity and shows it on the planet map.
public final class PlanetResultListener implements ActivityResultCallback {
    public final PlanetFragment fragment;

    public PlanetResultListener(PlanetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        PlanetFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // -1 is Activity.RESULT_OK; a cancel or any other code leaves the map unchanged.
        if (resultCode == -1) {
            SearchActivity.Companion companion = SearchActivity.Companion;
            // On an OK result data must be non-null, otherwise this check throws.
            Intrinsics.checkNotNullExpressionValue(data, "data");
            PoiBean item = (PoiBean) data.getParcelableExtra("item");
            // A missing "item" extra gives null here, and nothing is shown.
            if (item != null) {
                TypedLatLng latLng = item.toTypedLatLng();
                Intrinsics.checkNotNullParameter(latLng, "it");
                CoroutineExt.launchInFragment(fragment, new PlanetFragment$showLocation$1(fragment, latLng, null));
            }
        }
    }
}
