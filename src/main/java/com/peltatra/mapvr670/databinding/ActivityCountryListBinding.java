/*
 * Binds the activity_country_list layout: a LinearLayout root holding a back button and a
 * RecyclerView, which bind finds by id. bind throws a NullPointerException naming the first of
 * four required ids that is absent. inflate builds the tree unattached and passes it to bind.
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

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * bind sets no adapter or layout manager on it; it only stores the reference.
   */
  @NonNull
  public final RecyclerView recyclerview;

  public ActivityCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the tree stays detached, so the caller has to attach getRoot itself.
    return bind(inflater.inflate(R.layout.activity_country_list, null, false));
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides the message: with both recyclerview and top_title absent, only
    // recyclerview is named.
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // Only imgBack and recyclerview reach the constructor, and the cast requires the root to be
      // a LinearLayout.
      return new ActivityCountryListBinding((LinearLayout) rootView, imgBack, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
