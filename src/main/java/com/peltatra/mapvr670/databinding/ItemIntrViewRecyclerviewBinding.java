/*
 * Binds one item of the item_intr_view_recyclerview layout: an ImageFilterView, a name TextView
 * and the vip_logo LinearLayout under a ConstraintLayout root. bind checks the three children in
 * order and builds the binding only when all are found. inflate first inflates without a parent,
 * then calls bind.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class ItemIntrViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageFilterView imgView;

  @NonNull
  public final TextView tvViewName;

  /**
   * vipLogo is a LinearLayout container, not an image, so a visibility change on it applies to
   * everything inside it.
   */
  @NonNull
  public final LinearLayout vipLogo;

  public ItemIntrViewRecyclerviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageFilterView imgView, @NonNull TextView tvViewName,
      @NonNull LinearLayout vipLogo) {
    this.rootLayout = rootLayout;
    this.imgView = imgView;
    this.tvViewName = tvViewName;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemIntrViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned item is detached and has no LayoutParams from the XML
    // root.
    return bind(inflater.inflate(R.layout.item_intr_view_recyclerview, null, false));
  }

  @NonNull
  public static ItemIntrViewRecyclerviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.img_view;
      ImageFilterView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.tv_view_name;
      TextView tvViewName = ViewBindings.findChildViewById(rootView, id);
      if (tvViewName == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      LinearLayout vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // The three views have distinct types, so the constructor call cannot swap them silently;
      // the root cast requires a ConstraintLayout.
      return new ItemIntrViewRecyclerviewBinding((ConstraintLayout) rootView, imgView, tvViewName,
          vipLogo);
    }
    // id holds the last ID tried, e.g. vip_logo when the image and name were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
