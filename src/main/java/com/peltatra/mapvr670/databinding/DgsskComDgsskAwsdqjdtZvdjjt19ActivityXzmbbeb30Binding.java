/*
 * Wraps the root LinearLayout of one activity layout once bind confirms that its tv_text_zyreit
 * TextView is present. inflate is simply bind applied to a freshly inflated, unattached tree, and
 * only the root is kept.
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

public final class DgsskComDgsskAwsdqjdtZvdjjt19ActivityXzmbbeb30Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DgsskComDgsskAwsdqjdtZvdjjt19ActivityXzmbbeb30Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityXzmbbeb30Binding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here, so the returned root has no parent until the caller places it, for
    // example through setContentView(binding.getRoot()).
    return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_zvdjjt19_activity_xzmbbeb30, null, false));
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityXzmbbeb30Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_zyreit;
      TextView tvTextZyreit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextZyreit == null) {
        break missingId;
      }

      return new DgsskComDgsskAwsdqjdtZvdjjt19ActivityXzmbbeb30Binding((LinearLayout) rootView);
    }
    // This point is reached only through break, with id still holding the lookup that failed.
    // getResourceName turns that id into the package:id/tv_text_zyreit form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
