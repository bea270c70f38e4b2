/*
 * Binds the activity_search layout to its search controls and lists under a LinearLayout root.
 * inflate builds the tree detached and passes it to bind, which looks up eleven children by ID in
 * a fixed order. bind then returns a holder exposing ten of them, or throws naming the first ID
 * not found. The MaterialCardView under mc_recyclerview is required but not kept. Callers get the
 * search input, the back, query and switch images, the switch group, two recycler views, the
 * refresh layout and two text views.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout switchGroupLayout;

  @NonNull
  public final ShapeEditText searchInput;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final ImageView queryImage;

  @NonNull
  public final AppCompatImageView switchImage;

  /**
   * These are two distinct lists from different IDs: recyclerAdmin here and recyclerview below.
   * The similar names are easy to mix up when the layout changes.
   */
  @NonNull
  public final RecyclerView adminRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView queryPatternText;

  @NonNull
  public final TextView tipText;

  public ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout switchGroupLayout, @NonNull ShapeEditText searchInput,
      @NonNull AppCompatImageView backImage, @NonNull ImageView queryImage,
      @NonNull AppCompatImageView switchImage, @NonNull RecyclerView adminRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView queryPatternText, @NonNull TextView tipText) {
    this.rootView = rootView;
    this.switchGroupLayout = switchGroupLayout;
    this.searchInput = searchInput;
    this.backImage = backImage;
    this.queryImage = queryImage;
    this.switchImage = switchImage;
    this.adminRecyclerView = adminRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.queryPatternText = queryPatternText;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated detached with a null parent, so the caller attaches getRoot. Root layout parameters
    // take effect only once the root has a parent.
    return bind(inflater.inflate(R.layout.activity_search, null, false));
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // id tracks the lookup in progress, so after a break it holds the ID that is reported. For
    // example, if btn_switch_group, et_search and img_back are found but img_query is not, the
    // message names img_query.
    missingId: {
      id = R.id.btn_switch_group;
      LinearLayout switchGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchGroupLayout == null) {
        break missingId;
      }

      id = R.id.et_search;
      ShapeEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.img_query;
      ImageView queryImage = ViewBindings.findChildViewById(rootView, id);
      if (queryImage == null) {
        break missingId;
      }

      id = R.id.img_switch;
      AppCompatImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      // mc_recyclerview is checked for presence only and not kept, yet its absence still fails the
      // whole bind.
      id = R.id.mc_recyclerview;
      MaterialCardView mcRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mcRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerAdmin;
      RecyclerView adminRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (adminRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_query_pattern;
      TextView queryPatternText = ViewBindings.findChildViewById(rootView, id);
      if (queryPatternText == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // All eleven lookups have passed here, and the cast requires the layout root to be a
      // LinearLayout, or ClassCastException is thrown.
      return new ActivitySearchBinding((LinearLayout) rootView, switchGroupLayout, searchInput,
          backImage, queryImage, switchImage, adminRecyclerView, recyclerView, refreshLayout,
          queryPatternText, tipText);
    }
    // The failing ID becomes its package:id/entry name. Throwing here means no holder with a null
    // field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
