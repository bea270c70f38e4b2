/*
 * Binds the item_view_recyclerview layout. inflate creates the tree from that layout without a
 * parent, and bind resolves the image, the name text and the vip_logo row by id in that order,
 * returning a binding that keeps all three plus the root. If any lookup returns null, bind stops
 * at that id and throws with its resource name.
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

public final class ItemViewRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final LinearLayout vipLogo;

  public ItemViewRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView image, @NonNull TextView viewName, @NonNull LinearLayout vipLogo) {
    this.rootView = rootView;
    this.image = image;
    this.viewName = viewName;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_view_recyclerview, null, false));
  }

  @NonNull
  public static ItemViewRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is reported
      // even when several are absent.
      id = R.id.img_view;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_view_name;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      LinearLayout vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException rather than the missing-id error.
      return new ItemViewRecyclerviewBinding((ConstraintLayout) rootView, image, viewName,
          vipLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
