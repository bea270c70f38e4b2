/*
 * Gives typed access to the root of one inflated layout. inflate creates the view tree without a
 * parent and delegates to bind, which verifies that a TextView with the expected id is present
 * before wrapping the root, cast to LinearLayout.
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

public final class DgsskComDgsskAwsdqjdtIvfpqm12ActivityZandlu20Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtIvfpqm12ActivityZandlu20Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtIvfpqm12ActivityZandlu20Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_ivfpqm12_activity_zandlu20, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtIvfpqm12ActivityZandlu20Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_text_dobuei;
        // The found view is only tested for null. When the id is absent, the exception message
        // includes its resource name from getResourceName.
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                                                   .concat(rootView.getResources().getResourceName(id))
            );
        }
        // A root of any type other than LinearLayout fails here with ClassCastException.
        return new DgsskComDgsskAwsdqjdtIvfpqm12ActivityZandlu20Binding((LinearLayout) rootView);
    }
}
