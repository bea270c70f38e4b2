/*
 * Binds a layout whose root view is a LinearLayout. inflate produces a detached tree and calls
 * bind. bind throws NullPointerException if a required TextView is missing and otherwise wraps the
 * root, which getRoot returns.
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

public final class DgsskComDgsskAwsdqjdtJcjcgw22ActivityBzuktp15Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtJcjcgw22ActivityBzuktp15Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityBzuktp15Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_jcjcgw22_activity_bzuktp15, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityBzuktp15Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block separates success from failure: a found child returns inside it, while
        // a null result breaks out to the shared throw that names the missing id.
        missingId: {
            id = R.id.tv_text_cvfdax;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // A root of another type makes this cast throw ClassCastException.
            return new DgsskComDgsskAwsdqjdtJcjcgw22ActivityBzuktp15Binding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources().getResourceName(id))
        );
    }
}
