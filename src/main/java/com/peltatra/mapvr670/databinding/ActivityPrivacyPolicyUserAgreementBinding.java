/*
 * Binds the activity_privacy_policy_user_agreement layout to its back image, title text and
 * WebView under a LinearLayout root. inflate builds the tree detached and hands it to bind, which
 * checks four children by ID in order and returns the holder, or throws naming the first one not
 * found. The title bar container is required but not kept.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class ActivityPrivacyPolicyUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WebView webView;

  public ActivityPrivacyPolicyUserAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull TextView titleText, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
    this.webView = webView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_privacy_policy_user_agreement, null, false));
  }

  @NonNull
  public static ActivityPrivacyPolicyUserAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    missingId: {
      // img_back, top_title and tv_title are the same ID names the privacy policy layout uses.
      // findChildViewById searches only beneath the given root, so only this layout's views are
      // matched.
      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The WebView is looked up last, so its absence is reported only after the other three views
      // are found.
      id = R.id.webview;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyUserAgreementBinding((LinearLayout) rootView, backImage,
          titleText, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
