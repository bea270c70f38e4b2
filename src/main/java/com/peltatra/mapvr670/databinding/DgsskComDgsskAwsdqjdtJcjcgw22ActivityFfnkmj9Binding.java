/*
 * Gives typed access to a layout rooted in a LinearLayout. inflate makes a detached tree and
 * passes it to bind, which confirms that a required TextView exists before wrapping the root
 * returned by getRoot.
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

public final class DgsskComDgsskAwsdqjdtJcjcgw22ActivityFfnkmj9Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    public DgsskComDgsskAwsdqjdtJcjcgw22ActivityFfnkmj9Binding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityFfnkmj9Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root itself.
        return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_jcjcgw22_activity_ffnkmj9, null, false));
    }

    @NonNull
    public static DgsskComDgsskAwsdqjdtJcjcgw22ActivityFfnkmj9Binding bind(@NonNull View rootView) {
        int id;
        // A hit returns from inside this labeled block, and a miss breaks out so execution reaches
        // the throw that reports the id.
        missingId: {
            id = R.id.tv_text_toeffe;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // A root of another view type fails this cast with ClassCastException.
            return new DgsskComDgsskAwsdqjdtJcjcgw22ActivityFfnkmj9Binding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: "
                                               .concat(rootView.getResources().getResourceName(id))
        );
    }
}
