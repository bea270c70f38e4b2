/*
 * Validates a layout whose root is a LinearLayout holding one required TextView, then wraps the
 * root. inflate builds the tree with no parent and passes it to bind, and only the root is exposed
 * afterwards.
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

public final class DgsskComDgsskAwsdqjdtZvdjjt19ActivityWcoufv21Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DgsskComDgsskAwsdqjdtZvdjjt19ActivityWcoufv21Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityWcoufv21Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached, so the caller must add
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_zvdjjt19_activity_wcoufv21, null, false));
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtZvdjjt19ActivityWcoufv21Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_yhymif;
      TextView tvTextYhymif = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYhymif == null) {
        break missingId;
      }

      // The cast comes after the child check, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      return new DgsskComDgsskAwsdqjdtZvdjjt19ActivityWcoufv21Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
