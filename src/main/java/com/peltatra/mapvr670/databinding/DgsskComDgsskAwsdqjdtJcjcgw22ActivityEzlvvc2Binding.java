/*
 * Binds a layout whose root is a LinearLayout. inflate inflates without a parent and calls bind.
 * bind requires a TextView child to be present and then wraps the root, which getRoot returns
 * unchanged.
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

public final class DgsskComDgsskAwsdqjdtJcjcgw22ActivityEzlvvc2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtJcjcgw22ActivityEzlvvc2Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityEzlvvc2Binding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached during inflation, so placing getRoot() on screen is the caller's
        // job.
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_jcjcgw22_activity_ezlvvc2, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityEzlvvc2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only whether this lookup is null decides the outcome; a null sends control out of
            // the block to the throw.
            id = R.id.tv_text_yktaha;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new DgsskComDgsskAwsdqjdtJcjcgw22ActivityEzlvvc2Binding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources().getResourceName(id))
        );
    }
}
