/*
 * Wraps a layout whose root is a LinearLayout. inflate builds the detached view tree and passes it
 * to bind, which checks that a required TextView child exists and then keeps the root. getRoot
 * returns that root for the caller to attach.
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

public final class DgsskComDgsskAwsdqjdtIvfpqm12ActivityYmaobeb30Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtIvfpqm12ActivityYmaobeb30Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtIvfpqm12ActivityYmaobeb30Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false means nothing is attached here, so the caller must
        // place getRoot() into a window or container itself.
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_ivfpqm12_activity_ymaobeb30, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtIvfpqm12ActivityYmaobeb30Binding bind(@NonNull View rootView) {
        int id;
        id = R.id.tv_text_twvhbv;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: "
                                                   .concat(rootView.getResources().getResourceName(id))
            );
        }
        // If rootView is not a LinearLayout, this cast throws ClassCastException even though the
        // child check passed.
        return new DgsskComDgsskAwsdqjdtIvfpqm12ActivityYmaobeb30Binding((LinearLayout) rootView);
    }
}
