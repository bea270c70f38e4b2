/*
 * Holds the LinearLayout root of the zypzldb29 activity layout once bind has found its one
 * required TextView, tv_text_obsipn. inflate and bind run in that order: inflation creates the
 * tree with no parent, and bind either returns the wrapper or throws.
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

public final class DgsskComDgsskAwsdqjdtZvdjjt19ActivityZypzldb29Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DgsskComDgsskAwsdqjdtZvdjjt19ActivityZypzldb29Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityZypzldb29Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Because the parent is null, the root's layout attributes are not turned into layout params
    // here, and the container that later receives the root decides them.
    return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_zvdjjt19_activity_zypzldb29, null, false));
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityZypzldb29Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_obsipn;
      TextView tvTextObsipn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextObsipn == null) {
        break missingId;
      }

      // Only a LinearLayout root is accepted; any other root type throws ClassCastException at
      // this cast.
      return new DgsskComDgsskAwsdqjdtZvdjjt19ActivityZypzldb29Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
