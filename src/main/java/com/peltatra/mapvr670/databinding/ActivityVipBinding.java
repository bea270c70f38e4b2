/*
 * Wraps the activity_vip view tree with a LinearLayout root and exposes two MaterialButtons, the
 * back image, a RecyclerView and the tvVipAgreement text. bind requires ten ids, more than it
 * keeps, and looks them up in a fixed order, starting with appCompatImageView. The binding exists
 * only once every lookup succeeds. The first missing id is reported through a NullPointerException
 * carrying its resource name.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * btnBuyWeixin and btnBuyZhifubao share a type, so only the parameter position in the
   * constructor separates them.
   */
  @NonNull
  public final MaterialButton btnBuyWeixin;

  @NonNull
  public final MaterialButton btnBuyZhifubao;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvVipAgreement;

  /**
   * Stores views without checking them; the constructor call in bind must keep btnBuyWeixin before
   * btnBuyZhifubao to match this parameter order.
   */
  public ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnBuyWeixin,
      @NonNull MaterialButton btnBuyZhifubao, @NonNull AppCompatImageView imgBack,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvVipAgreement) {
    this.rootView = rootView;
    this.btnBuyWeixin = btnBuyWeixin;
    this.btnBuyZhifubao = btnBuyZhifubao;
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
    this.tvVipAgreement = tvVipAgreement;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, then delegates all lookups to bind.
    return bind(inflater.inflate(R.layout.activity_vip, null, false));
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: appCompatImageView is looked up first, so its absence is
    // reported even if later ids are also missing.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_buy_weixin;
      MaterialButton btnBuyWeixin = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyWeixin == null) {
        break missingId;
      }

      id = R.id.btn_buy_zhifubao;
      MaterialButton btnBuyZhifubao = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyZhifubao == null) {
        break missingId;
      }

      id = R.id.buyVipLabel;
      TextView buyVipLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyVipLabel == null) {
        break missingId;
      }

      id = R.id.img_back;
      // Bound as AppCompatImageView here; the view under img_back in this layout must be that
      // class or a subclass.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.tvVipAgreement;
      TextView tvVipAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAgreement == null) {
        break missingId;
      }

      // Reached only after all ten lookups; the root cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityVipBinding((LinearLayout) rootView, btnBuyWeixin, btnBuyZhifubao, imgBack,
          recyclerview, tvVipAgreement);
    }
    // Resolves the last id tried, the failing one, into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
