/*
 * Provides a binding over a layout rooted in a LinearLayout. inflate creates the tree without
 * attaching it and hands it to bind. bind checks for one required TextView and wraps the root that
 * getRoot later returns.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class DgsskComDgsskAwsdqjdtJcjcgw22ActivityCltwyy24Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtJcjcgw22ActivityCltwyy24Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityCltwyy24Binding inflate(@NonNull LayoutInflater inflater) {
        // attachToRoot false with a null parent yields the layout's root view itself.
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_jcjcgw22_activity_cltwyy24, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityCltwyy24Binding bind(@NonNull View rootView) {
        int id;
        // If findChildViewById returns null, the break skips the return inside this block and the
        // method ends in the throw below.
        missingId: {
            id = R.id.tv_text_gmjoxw;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Only a LinearLayout root passes this cast; other types raise ClassCastException.
            return new DgsskComDgsskAwsdqjdtJcjcgw22ActivityCltwyy24Binding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources().getResourceName(id))
        );
    }
}
