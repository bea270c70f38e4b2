/*
 * Wraps the activity_search_scenic view tree, whose root is a ConstraintLayout, and exposes the
 * search EditText, back and search icons, a classify choice group with its option card and text
 * entries, and a RecyclerView alongside a SmartRefreshLayout. inflate creates the tree with no
 * parent and forwards it to bind. bind resolves fourteen ids one after another, keeps twelve of
 * them plus the root, and builds the binding only when all fourteen are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchScenicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as AppCompatImageView here while other screens bind the same img_back id as other
   * classes, so the type follows this layout, not the id.
   */
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgChooseArrow;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The view under refreshLayout must be a SmartRefreshLayout or subclass, or the lookup below
   * fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchClassifyChooseGroup;

  @NonNull
  public final MaterialCardView searchClassifyOption;

  @NonNull
  public final TextView tvGuonei;

  @NonNull
  public final TextView tvGuowai;

  @NonNull
  public final TextView tvSearchClassify;

  @NonNull
  public final TextView tvVR;

  /**
   * Parameter order must match the call in bind; several neighbours share a type, so swapping two
   * of them would still compile but bind the wrong views.
   */
  public ActivitySearchScenicBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull AppCompatImageView imgBack,
      @NonNull ImageView imgChooseArrow, @NonNull ImageView imgSearch,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout searchClassifyChooseGroup,
      @NonNull MaterialCardView searchClassifyOption, @NonNull TextView tvGuonei,
      @NonNull TextView tvGuowai, @NonNull TextView tvSearchClassify, @NonNull TextView tvVR) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgChooseArrow = imgChooseArrow;
    this.imgSearch = imgSearch;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchClassifyChooseGroup = searchClassifyChooseGroup;
    this.searchClassifyOption = searchClassifyOption;
    this.tvGuonei = tvGuonei;
    this.tvGuowai = tvGuowai;
    this.tvSearchClassify = tvSearchClassify;
    this.tvVR = tvVR;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScenicBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built without a parent and not attached, so the caller owns attaching getRoot.
    return bind(inflater.inflate(R.layout.activity_search_scenic, null, false));
  }

  @NonNull
  public static ActivitySearchScenicBinding bind(@NonNull View rootView) {
    // Tracks the id under search so the error path can report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      // The local type drives the cast of the lookup result, so this layout must declare img_back
      // as an AppCompatImageView or subclass.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_choose_arrow;
      ImageView imgChooseArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgChooseArrow == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.mc_recyclerview;
      MaterialCardView mcRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mcRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // recyclerview and refreshLayout are each found by their own id anywhere under rootView;
      // finding both does not confirm how they are nested.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_classify_choose_group;
      LinearLayout searchClassifyChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyChooseGroup == null) {
        break missingId;
      }

      id = R.id.search_classify_option;
      MaterialCardView searchClassifyOption = ViewBindings.findChildViewById(rootView, id);
      if (searchClassifyOption == null) {
        break missingId;
      }

      id = R.id.top_search;
      RelativeLayout topSearch = ViewBindings.findChildViewById(rootView, id);
      if (topSearch == null) {
        break missingId;
      }

      id = R.id.tv_guonei;
      TextView tvGuonei = ViewBindings.findChildViewById(rootView, id);
      if (tvGuonei == null) {
        break missingId;
      }

      id = R.id.tv_guowai;
      TextView tvGuowai = ViewBindings.findChildViewById(rootView, id);
      if (tvGuowai == null) {
        break missingId;
      }

      id = R.id.tv_search_classify;
      TextView tvSearchClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchClassify == null) {
        break missingId;
      }

      id = R.id.tv_VR;
      TextView tvVR = ViewBindings.findChildViewById(rootView, id);
      if (tvVR == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded; the root cast can still throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySearchScenicBinding((ConstraintLayout) rootView, etSearch, imgBack,
          imgChooseArrow, imgSearch, recyclerview, refreshLayout, searchClassifyChooseGroup,
          searchClassifyOption, tvGuonei, tvGuowai, tvSearchClassify, tvVR);
    }
    // Reached only via break, with id naming the first failed lookup; for example a missing
    // tv_guowai yields its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
