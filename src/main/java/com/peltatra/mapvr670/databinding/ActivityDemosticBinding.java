/*
 * Binds the activity_demostic layout, exposing a back image, a search image, a RecyclerView, a
 * SmartRefreshLayout and a title TextView under a LinearLayout root. bind checks six ids in order
 * and stops at the first missing one with a NullPointerException; five of the found views become
 * fields. inflate builds the tree with no parent and delegates to bind.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDemosticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up under tv_title and received by the constructor as its last argument.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Stored as given; imgBack and imgSearch share a type, so swapping them at a call site compiles
   * but binds the wrong views.
   */
  public ActivityDemosticBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemosticBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_demostic, null, false));
  }

  @NonNull
  public static ActivityDemosticBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // refreshLayout must be a SmartRefreshLayout; the variable's type inserts a cast, so another
      // view class under this id throws ClassCastException before the null check.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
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

      // Reached only after all six lookups succeed, so every argument here is non-null.
      return new ActivityDemosticBinding((LinearLayout) rootView, imgBack, imgSearch, recyclerview,
          refreshLayout, tvTitle);
    }
    // Reached after a break, with id set to the lookup that failed; for example, a layout without
    // img_search yields a message ending in id/img_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
