/*
 * Handles two click actions on a SearchResultActivity, chosen by an int: zooming the map in, or
 * building and showing a CustomDialog bound through ZoomDialogOnBind.
 */
package com.peltatra.mapvr670.ui.planet;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.dgssk.awsdqjdt.R;
import com.kongzue.dialogx.dialogs.CustomDialog;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ZoomDialogOnBind;
import unnamed.j40;

// Click handler for SearchResultActivity: action 0 zooms in, any other value shows a dialog.
public final class ZoomDialogClickListener implements View.OnClickListener {
    public final int action;
    public final SearchResultActivity activity;

    /**
     * The arguments come in the order (activity, action), the reverse of the field order.
     */
    public ZoomDialogClickListener(SearchResultActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        SearchResultActivity activity = this.activity;
        switch (action) {
            case 0: {
                int companionId = SearchResultActivity.companionId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getMapView().zoomIn();
                return;
            }
            default: {
                int companionId = SearchResultActivity.companionId;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SearchResultActivity$initEvent$6$1 bindAction = new SearchResultActivity$initEvent$6$1(activity);
                // The dialog is not cancelable, takes its width from j40.b() and its mask color
                // from R.color.dialogMaskColor, and is shown over this activity.
                CustomDialog.build(new ZoomDialogOnBind(bindAction)).setCancelable(false).setWidth(j40.b())
                        .setMaskColor(ContextCompat.getColor(activity, R.color.dialogMaskColor)).show(activity);
                return;
            }
        }
    }
}
