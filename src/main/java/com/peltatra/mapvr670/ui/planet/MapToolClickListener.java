/*
 * Runs one of three map actions per click. Type 0 toggles the map type of a SearchResultActivity,
 * type 1 launches a SearchResultActivity$gotoPoi$1 coroutine in that activity, and any other type
 * zooms a PlanetFragment's map in.
 */
package com.peltatra.mapvr670.ui.planet;

import android.view.View;

import com.solneto.xbqsdk.util.coroutine.CoroutineExt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

// Click handler shared by several map buttons; type selects the action and target's class.
public final class MapToolClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Must match type: a SearchResultActivity for 0 or 1 and a PlanetFragment otherwise, or the
     * cast in onClick throws ClassCastException.
     */
    public final Object target;

    public MapToolClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                SearchResultActivity activity = (SearchResultActivity) target;
                int companionId = SearchResultActivity.companionId;
                // Fails fast when target is null, before any map call.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getMapView().toggleMapType();
                return;
            }
            case 1: {
                SearchResultActivity activity = (SearchResultActivity) target;
                int companionId = SearchResultActivity.companionId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CoroutineExt.launchInActivity(activity, new SearchResultActivity$gotoPoi$1(activity, null));
                return;
            }
            // Example: type 2 lands here, so target must be a PlanetFragment.
            default: {
                PlanetFragment fragment = (PlanetFragment) target;
                KProperty<Object>[] properties = PlanetFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMapView().zoomIn();
                return;
            }
        }
    }
}
