/*
 * Binds the dialog_vip layout, which has a ConstraintLayout root, and keeps btn_buy_vip and
 * img_close as fields. bind first requires a bottomButton AppCompatImageView, then the two kept
 * views. It throws naming the first id it cannot find.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBuyVip;

  @NonNull
  public final ImageView imgClose;

  public DialogVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBuyVip, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnBuyVip = btnBuyVip;
    this.imgClose = imgClose;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_vip, null, false));
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomButton;
      // This lookup is a presence check: a layout without bottomButton makes bind throw, and the
      // binding offers no field for it.
      AppCompatImageView bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      // btn_buy_vip must be a ConstraintLayout; any other type would throw ClassCastException at
      // this assignment rather than the missing-view error.
      ConstraintLayout btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast requires a ConstraintLayout root.
      return new DialogVipBinding((ConstraintLayout) rootView, btnBuyVip, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
