/*
 * Gives typed access to a list screen's views: a title, back and search images, a RecyclerView and
 * a SmartRefreshLayout, all under a LinearLayout root. inflate turns the layout resource into
 * views and passes the root to bind. bind checks six ids in a fixed order and builds the binding
 * only if each is present. A missing id yields a NullPointerException with that id's resource
 * name, and a root of another type yields a ClassCastException.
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

public final class ActivityForeignCountryScenicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  /**
   * Set from the view whose id is recyclerview; the field name differs from the id in letter case.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  public ActivityForeignCountryScenicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForeignCountryScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached because no parent is given.
    return bind(inflater.inflate(R.layout.activity_foreign_country_scenic, null, false));
  }

  @NonNull
  public static ActivityForeignCountryScenicBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out with id naming that lookup. With img_back and img_search
    // present but recyclerview absent, for example, the thrown message names recyclerview and
    // later ids are never checked.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // top_title is required for binding but not stored in a field.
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

      // Every lookup has passed; the local recyclerview feeds the recyclerView field.
      return new ActivityForeignCountryScenicBinding((LinearLayout) rootView, imgBack, imgSearch,
          recyclerview, refreshLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
