/*
 * Binds the view_view_fragment_tab layout, a LinearLayout root with one required tv_title text
 * view; inflate creates the tree without a parent, and bind returns a binding holding the root and
 * title or throws naming tv_title.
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

public final class ViewViewFragmentTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  public ViewViewFragmentTabBinding(@NonNull LinearLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewViewFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root element's own layout attributes are not turned into
    // layout params, and the caller supplies params when attaching getRoot().
    return bind(inflater.inflate(R.layout.view_view_fragment_tab, null, false));
  }

  @NonNull
  public static ViewViewFragmentTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewViewFragmentTabBinding((LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
