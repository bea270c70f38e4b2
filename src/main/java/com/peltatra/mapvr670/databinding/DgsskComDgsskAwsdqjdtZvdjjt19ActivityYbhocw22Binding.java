/*
 * Binds an activity layout whose LinearLayout root must contain the TextView tv_text_vajidn. The
 * constructor just stores the root, bind is the checked path to an instance, and inflate feeds
 * bind a new tree inflated without a parent.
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

public final class DgsskComDgsskAwsdqjdtZvdjjt19ActivityYbhocw22Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Performs no checks of its own, so a root passed in directly skips the child validation that
   * bind does.
   */
  public DgsskComDgsskAwsdqjdtZvdjjt19ActivityYbhocw22Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityYbhocw22Binding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_zvdjjt19_activity_ybhocw22, null, false));
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityYbhocw22Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_vajidn;
      // A null here means the id was not found below rootView. The break leaves id set to
      // R.id.tv_text_vajidn for the error below.
      TextView tvTextVajidn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextVajidn == null) {
        break missingId;
      }

      return new DgsskComDgsskAwsdqjdtZvdjjt19ActivityYbhocw22Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
