/*
 * Binds a search screen's layout: a search input, back and query images, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the tree, and bind resolves seven
 * ids in sequence, storing five of them. The first missing id is reported through a
 * NullPointerException. Fields are assigned only by the constructor, which bind reaches after all
 * lookups succeed, so a binding returned by bind has every field non-null.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeEditText etSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * ImageView for the view with id img_query, kept separate from the imgBack AppCompatImageView.
   */
  @NonNull
  public final ImageView imgQuery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityLiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeEditText etSearch, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgQuery, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgQuery = imgQuery;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root since no parent is given.
    return bind(inflater.inflate(R.layout.activity_live_search, null, false));
  }

  @NonNull
  public static ActivityLiveSearchBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Breaks carry id out of the block. If hintPanel is missing, for example, id is R.id.hintPanel
    // and the lookups after it never run.
    missingId: {
      id = R.id.et_search;
      ShapeEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hintPanel;
      LinearLayout hintPanel = ViewBindings.findChildViewById(rootView, id);
      if (hintPanel == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_query;
      ImageView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
        break missingId;
      }

      // hintPanel and mc_recyclerview are required though neither is stored.
      id = R.id.mc_recyclerview;
      MaterialCardView mcRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mcRecyclerview == null) {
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

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ActivityLiveSearchBinding((LinearLayout) rootView, etSearch, imgBack, imgQuery,
          recyclerview, refreshLayout);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
