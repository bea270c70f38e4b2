/*
 * Wraps one layout's LinearLayout root. bind checks a given tree by looking up a required TextView
 * and throws when it is absent. inflate builds a new unattached tree and routes it through the
 * same check.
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

public final class DgsskComDgsskAwsdqjdtJcjcgw22ActivityDusrfv21Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtJcjcgw22ActivityDusrfv21Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityDusrfv21Binding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_jcjcgw22_activity_dusrfv21, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityDusrfv21Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives the failure case one exit: a null lookup breaks to the throw,
        // and a hit returns early.
        missingId: {
            id = R.id.tv_text_micihm;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is some other view type.
            return new DgsskComDgsskAwsdqjdtJcjcgw22ActivityDusrfv21Binding((LinearLayout) rootView);
        }
        // getResourceName converts the id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources().getResourceName(id))
        );
    }
}
