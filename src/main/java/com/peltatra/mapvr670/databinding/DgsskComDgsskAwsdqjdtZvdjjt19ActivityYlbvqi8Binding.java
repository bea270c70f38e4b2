/*
 * Turns the ylbvqi8 activity layout into a typed binding. inflate inflates the layout unattached,
 * and bind checks for the tv_text_kpszoz TextView and wraps the LinearLayout root. On success,
 * getRoot returns that same root.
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

public final class DgsskComDgsskAwsdqjdtZvdjjt19ActivityYlbvqi8Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DgsskComDgsskAwsdqjdtZvdjjt19ActivityYlbvqi8Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the same LinearLayout stored at construction, typed as View to satisfy the
    // ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityYlbvqi8Binding inflate(
      @NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_zvdjjt19_activity_ylbvqi8, null, false));
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityYlbvqi8Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_kpszoz;
      TextView tvTextKpszoz = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKpszoz == null) {
        break missingId;
      }

      return new DgsskComDgsskAwsdqjdtZvdjjt19ActivityYlbvqi8Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking tv_text_kpszoz therefore stops here, at bind time, with a
    // NullPointerException whose message names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
