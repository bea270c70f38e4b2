/*
 * Binds a form layout with back and submit buttons, a content input and two text views under a
 * LinearLayout root. inflate passes the newly built tree to bind, which looks up seven ids in
 * order. If one is missing, bind throws a NullPointerException naming it; otherwise it builds the
 * binding from five of them.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.button.MaterialButton;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityJubaoLiveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ShapeEditText etContent;

  /**
   * Filled from the view with id tvTtitle, which bind looks up under that spelling.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvVideoTitle;

  public ActivityJubaoLiveBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBack,
      @NonNull MaterialButton btnSubmit, @NonNull ShapeEditText etContent,
      @NonNull TextView tvTitle, @NonNull ShapeTextView tvVideoTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.tvTitle = tvTitle;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJubaoLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached.
    return bind(inflater.inflate(R.layout.activity_jubao_live, null, false));
  }

  @NonNull
  public static ActivityJubaoLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btnJubao must be present for bind to succeed, yet this binding keeps no field for it.
      id = R.id.btnJubao;
      MaterialButton btnJubao = ViewBindings.findChildViewById(rootView, id);
      if (btnJubao == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This cast runs after three lookups but before the rest, so a root that is not a
      // LinearLayout throws ClassCastException even when a later view such as etContent is also
      // missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.etContent;
      ShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The id spelled tvTtitle supplies the tvTitle field, so a layout whose id lacks that exact
      // spelling makes this lookup return null and bind throws.
      id = R.id.tvTtitle;
      TextView tvTtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTtitle == null) {
        break missingId;
      }

      id = R.id.tvVideoTitle;
      ShapeTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // rootLayout is the same object as rootView, already cast above.
      return new ActivityJubaoLiveBinding(rootLayout, btnBack, btnSubmit,
          etContent, tvTtitle, tvVideoTitle);
    }
    // If titlebar is absent, for example, id equals R.id.titlebar here and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
