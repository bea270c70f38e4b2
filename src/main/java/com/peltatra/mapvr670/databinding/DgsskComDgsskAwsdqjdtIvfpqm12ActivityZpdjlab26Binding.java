/*
 * Holds the LinearLayout root of one layout resource. Callers either use inflate, which calls bind
 * on the new detached tree, or pass an existing view to bind. In both cases bind rejects a tree
 * that lacks the required TextView.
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

public final class DgsskComDgsskAwsdqjdtIvfpqm12ActivityZpdjlab26Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtIvfpqm12ActivityZpdjlab26Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtIvfpqm12ActivityZpdjlab26Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing false for attachToRoot with no parent returns the layout's own root, which bind
        // then casts.
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_ivfpqm12_activity_zpdjlab26, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtIvfpqm12ActivityZpdjlab26Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_text_lpejzv;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            // Putting the id's resource name in the message makes a layout that lacks this child
            // easy to trace.
            throw new NullPointerException("Missing required view with ID: "
                                                   .concat(rootView.getResources().getResourceName(id))
            );
        }
        return new DgsskComDgsskAwsdqjdtIvfpqm12ActivityZpdjlab26Binding((LinearLayout) rootView);
    }
}
