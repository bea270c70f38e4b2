/*
 * Binds the fragment_foreign layout, which has a LinearLayout root, a MaterialCardView, two
 * RecyclerViews, a SmartRefreshLayout and five ShapeTextViews. bind finds all nine children in the
 * same order the fields are declared. It builds the binding only when every child is present, and
 * the first missing id ends the search and is reported. Callers get typed fields in place of
 * repeated lookups, and inflate is the shortcut from a LayoutInflater to a checked binding.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForeignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView btnSearch;

  /**
   * intrRecyclerview and recyclerview share a type, so only their ids, intr_recyclerview and
   * recyclerview, keep them apart.
   */
  @NonNull
  public final RecyclerView intrRecyclerview;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This is kept as a field here, whereas FragmentDemosticBinding requires the same refreshlayout
   * id without storing it.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final ShapeTextView tvFaguo;

  @NonNull
  public final ShapeTextView tvMeiguo;

  @NonNull
  public final ShapeTextView tvMore;

  @NonNull
  public final ShapeTextView tvTaiguo;

  @NonNull
  public final ShapeTextView tvXinxilan;

  /**
   * Nine views follow rootView, and several share a type (two RecyclerViews and five
   * ShapeTextViews), so argument order alone matches each view to its field.
   */
  public FragmentForeignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnSearch, @NonNull RecyclerView intrRecyclerview,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshlayout,
      @NonNull ShapeTextView tvFaguo, @NonNull ShapeTextView tvMeiguo,
      @NonNull ShapeTextView tvMore, @NonNull ShapeTextView tvTaiguo,
      @NonNull ShapeTextView tvXinxilan) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.intrRecyclerview = intrRecyclerview;
    this.recyclerview = recyclerview;
    this.refreshlayout = refreshlayout;
    this.tvFaguo = tvFaguo;
    this.tvMeiguo = tvMeiguo;
    this.tvMore = tvMore;
    this.tvTaiguo = tvTaiguo;
    this.tvXinxilan = tvXinxilan;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForeignBinding inflate(@NonNull LayoutInflater inflater) {
    // inflate takes no parent, so a caller that needs inflation against a container must inflate
    // the layout itself and call bind on the result.
    return bind(inflater.inflate(R.layout.fragment_foreign, null, false));
  }

  @NonNull
  public static FragmentForeignBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_search;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.intr_recyclerview;
      RecyclerView intrRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (intrRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_faguo;
      ShapeTextView tvFaguo = ViewBindings.findChildViewById(rootView, id);
      if (tvFaguo == null) {
        break missingId;
      }

      id = R.id.tv_meiguo;
      ShapeTextView tvMeiguo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeiguo == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // tv_more is checked between tv_meiguo and tv_taiguo, so if both tv_more and tv_xinxilan are
      // missing, the message names only tv_more.
      ShapeTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_taiguo;
      ShapeTextView tvTaiguo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaiguo == null) {
        break missingId;
      }

      id = R.id.tv_xinxilan;
      ShapeTextView tvXinxilan = ViewBindings.findChildViewById(rootView, id);
      if (tvXinxilan == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed, and the LinearLayout cast is the
      // final check.
      return new FragmentForeignBinding((LinearLayout) rootView, btnSearch, intrRecyclerview,
          recyclerview, refreshlayout, tvFaguo, tvMeiguo, tvMore, tvTaiguo, tvXinxilan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
