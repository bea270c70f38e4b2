/*
 * Binds the dialog_navigation layout, exposing three ShapeLinearLayout buttons, the img_close
 * ImageView and three TextViews alongside the LinearLayout root. bind looks them up in a fixed
 * order: the three buttons, then img_close, then the three text views. It returns a binding only
 * when all seven are found, and the first absent id ends the search and becomes the exception
 * message. inflate only adds parentless inflation in front of bind.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogNavigationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnBaiduMap;

  @NonNull
  public final ShapeLinearLayout btnGaodeMap;

  @NonNull
  public final ShapeLinearLayout btnTengxunMap;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTengxun;

  /**
   * Argument order matches the field declarations, and bind passes the views in that same order.
   * Swapping two arguments of the same type would still compile but would store the wrong views.
   */
  public DialogNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout btnBaiduMap, @NonNull ShapeLinearLayout btnGaodeMap,
      @NonNull ShapeLinearLayout btnTengxunMap, @NonNull ImageView imgClose,
      @NonNull TextView tvBaidu, @NonNull TextView tvGaode, @NonNull TextView tvTengxun) {
    this.rootView = rootView;
    this.btnBaiduMap = btnBaiduMap;
    this.btnGaodeMap = btnGaodeMap;
    this.btnTengxunMap = btnTengxunMap;
    this.imgClose = imgClose;
    this.tvBaidu = tvBaidu;
    this.tvGaode = tvGaode;
    this.tvTengxun = tvTengxun;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_navigation, null, false));
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnBaiduMap;
      ShapeLinearLayout btnBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (btnBaiduMap == null) {
        break missingId;
      }

      id = R.id.btnGaodeMap;
      ShapeLinearLayout btnGaodeMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGaodeMap == null) {
        break missingId;
      }

      id = R.id.btnTengxunMap;
      ShapeLinearLayout btnTengxunMap = ViewBindings.findChildViewById(rootView, id);
      if (btnTengxunMap == null) {
        break missingId;
      }

      id = R.id.img_close;
      // img_close is also required by DialogVipBinding, but each lookup searches only the rootView
      // passed in, so the same id in different layouts does not clash.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tengxun;
      TextView tvTengxun = ViewBindings.findChildViewById(rootView, id);
      if (tvTengxun == null) {
        break missingId;
      }

      // All seven checks have passed by here, so the LinearLayout cast is the last point that can
      // fail.
      return new DialogNavigationBinding((LinearLayout) rootView, btnBaiduMap, btnGaodeMap,
          btnTengxunMap, imgClose, tvBaidu, tvGaode, tvTengxun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing btnTengxunMap throws after two successful lookups, and the
    // four later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
