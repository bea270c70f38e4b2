/*
 * Wraps the activity_user_agreement view tree, whose root is a LinearLayout, and exposes only that
 * root. bind still looks up img_back, top_title and tv_title and refuses to build the binding
 * unless all three exist. It therefore acts as a presence check on the layout before handing back
 * the root.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root, so bind is the single place where the three required children are
   * enforced.
   */
  public ActivityUserAgreementBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_user_agreement, null, false));
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_back is checked first; when more than one view is absent, the error names img_back.
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts only after all three checks pass; a non-LinearLayout root throws ClassCastException
      // here.
      return new ActivityUserAgreementBinding((LinearLayout) rootView);
    }
    // id still holds the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
