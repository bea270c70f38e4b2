/*
 * Wraps the activity_share_app view tree with a LinearLayout root and keeps the app_qrcode image,
 * a ShapeImageView back button and a ShapeTextView submit button. bind requires five ids,
 * including top_title and tv_title, before it builds the binding. Any id it cannot find ends bind
 * with a NullPointerException carrying that id's resource name.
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
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appQrcode;

  /**
   * The img_back view in this layout must be a ShapeImageView or subclass for the typed lookup in
   * bind to succeed.
   */
  @NonNull
  public final ShapeImageView imgBack;

  @NonNull
  public final ShapeTextView tvSubmit;

  public ActivityShareAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appQrcode, @NonNull ShapeImageView imgBack,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.appQrcode = appQrcode;
    this.imgBack = imgBack;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root element's layout_ attributes are not
    // applied until the caller adds the root somewhere.
    return bind(inflater.inflate(R.layout.activity_share_app, null, false));
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the written order, so if several views are missing only the first, app_qrcode
    // before the rest, is reported.
    missingId: {
      id = R.id.app_qrcode;
      AppCompatImageView appQrcode = ViewBindings.findChildViewById(rootView, id);
      if (appQrcode == null) {
        break missingId;
      }

      id = R.id.img_back;
      ShapeImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails here with ClassCastException
      // even though every child was found.
      return new ActivityShareAppBinding((LinearLayout) rootView, appQrcode, imgBack, tvSubmit);
    }
    // Turns the failing id into its package:type/entry name so the exception states which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
