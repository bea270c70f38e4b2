/*
 * Binds the activity_cancel_account layout, exposing its ShapeEditText, back button and submit
 * ShapeTextView under a ConstraintLayout root. bind requires seven ids in a fixed order and throws
 * a NullPointerException naming the first missing one. Otherwise it builds the instance from three
 * of the views plus the root. inflate is a shortcut that builds the tree first and then calls
 * bind.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText edPhoneNum;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Arguments are kept exactly as passed; only bind checks them for null, so this constructor adds
   * no guarantee of its own.
   */
  public ActivityCancelAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText edPhoneNum, @NonNull AppCompatImageView imgBack,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.edPhoneNum = edPhoneNum;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the root's layout_* attributes are ignored until the caller
    // attaches it.
    return bind(inflater.inflate(R.layout.activity_cancel_account, null, false));
  }

  @NonNull
  public static ActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks start here; if ed_phone_num is absent nothing else is looked up, and the error
      // names ed_phone_num.
      id = R.id.ed_phone_num;
      ShapeEditText edPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (edPhoneNum == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // psw_group must resolve to a ShapeLinearLayout; the variable's type forces a cast, so a
      // different view class under this id fails with ClassCastException instead of the
      // missing-view error.
      id = R.id.psw_group;
      ShapeLinearLayout pswGroup = ViewBindings.findChildViewById(rootView, id);
      if (pswGroup == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all seven lookups have passed.
      return new ActivityCancelAccountBinding((ConstraintLayout) rootView, edPhoneNum, imgBack,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
