/*
 * Exposes the fragment_me layout as typed fields: the root LinearLayout, ten btn-prefixed layouts,
 * a ShapeTextView and the username TextView. inflate creates the tree without a parent and hands
 * it to bind. bind looks up fourteen children in a fixed order, stops at the first absent one and
 * throws with its resource name. Only when all fourteen are found does it call the constructor,
 * which stores twelve of them plus the root; getRoot returns that root.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout btnAboutUs;

  /**
   * Unlike the other btn fields, this one is a ConstraintLayout, so code that handles every button
   * as a LinearLayout must treat it separately.
   */
  @NonNull
  public final ConstraintLayout btnBuyVip;

  @NonNull
  public final LinearLayout btnCancelLogin;

  @NonNull
  public final LinearLayout btnCollectedList;

  @NonNull
  public final LinearLayout btnFeedback;

  @NonNull
  public final LinearLayout btnLogoutUser;

  @NonNull
  public final LinearLayout btnPrivacyPolicy;

  @NonNull
  public final LinearLayout btnSdkShareList;

  @NonNull
  public final LinearLayout btnShareApp;

  @NonNull
  public final LinearLayout btnUserAgreement;

  @NonNull
  public final ShapeTextView tvLoginNow;

  @NonNull
  public final TextView tvUsername;

  public FragmentMeBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout btnAboutUs,
      @NonNull ConstraintLayout btnBuyVip, @NonNull LinearLayout btnCancelLogin,
      @NonNull LinearLayout btnCollectedList, @NonNull LinearLayout btnFeedback,
      @NonNull LinearLayout btnLogoutUser, @NonNull LinearLayout btnPrivacyPolicy,
      @NonNull LinearLayout btnSdkShareList, @NonNull LinearLayout btnShareApp,
      @NonNull LinearLayout btnUserAgreement, @NonNull ShapeTextView tvLoginNow,
      @NonNull TextView tvUsername) {
    this.rootLayout = rootLayout;
    this.btnAboutUs = btnAboutUs;
    this.btnBuyVip = btnBuyVip;
    this.btnCancelLogin = btnCancelLogin;
    this.btnCollectedList = btnCollectedList;
    this.btnFeedback = btnFeedback;
    this.btnLogoutUser = btnLogoutUser;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSdkShareList = btnSdkShareList;
    this.btnShareApp = btnShareApp;
    this.btnUserAgreement = btnUserAgreement;
    this.tvLoginNow = tvLoginNow;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree is detached and the caller must add getRoot() to its own
    // container.
    return bind(inflater.inflate(R.layout.fragment_me, null, false));
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in the order listed; when several views are absent, only the first in this
      // order is reported.
      id = R.id.btn_about_us;
      LinearLayout btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_buy_vip;
      ConstraintLayout btnBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyVip == null) {
        break missingId;
      }

      id = R.id.btn_cancel_login;
      LinearLayout btnCancelLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelLogin == null) {
        break missingId;
      }

      id = R.id.btn_collectedlist;
      LinearLayout btnCollectedlist = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectedlist == null) {
        break missingId;
      }

      id = R.id.btn_feedback;
      LinearLayout btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.btn_logout_user;
      LinearLayout btnLogoutUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutUser == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      LinearLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_sdksharelist;
      LinearLayout btnSdksharelist = ViewBindings.findChildViewById(rootView, id);
      if (btnSdksharelist == null) {
        break missingId;
      }

      id = R.id.btn_share_app;
      LinearLayout btnShareApp = ViewBindings.findChildViewById(rootView, id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.btn_user_agreement;
      LinearLayout btnUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (btnUserAgreement == null) {
        break missingId;
      }

      // img_diamond and img_portrait are required to exist, yet the constructor receives no
      // reference to them, so callers reach them only by searching getRoot().
      id = R.id.img_diamond;
      AppCompatImageView imgDiamond = ViewBindings.findChildViewById(rootView, id);
      if (imgDiamond == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      AppCompatImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.tv_login_now;
      ShapeTextView tvLoginNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginNow == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; nine of the parameters are
      // LinearLayout, so swapping two of them would compile and bind the wrong view to a field.
      return new FragmentMeBinding((LinearLayout) rootView, btnAboutUs, btnBuyVip, btnCancelLogin,
          btnCollectedlist, btnFeedback, btnLogoutUser, btnPrivacyPolicy, btnSdksharelist,
          btnShareApp, btnUserAgreement, tvLoginNow, tvUsername);
    }
    // id holds the ID of the lookup that broke out; e.g. a layout lacking only tv_username passes
    // thirteen checks and the message names tv_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
