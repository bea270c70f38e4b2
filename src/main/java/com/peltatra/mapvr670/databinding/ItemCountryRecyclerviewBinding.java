/*
 * Holds one row of the item_country_recyclerview layout: a ConstraintLayout root with an image and
 * a name label. inflate creates the row without a parent, and bind finds both children, failing
 * with the resource name of the first one missing.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class ItemCountryRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView tvCountryName;

  public ItemCountryRecyclerviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgCountry, @NonNull TextView tvCountryName) {
    this.rootLayout = rootLayout;
    this.imgCountry = imgCountry;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemCountryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's root gets no LayoutParams from the XML and is not attached
    // anywhere.
    return bind(inflater.inflate(R.layout.item_country_recyclerview, null, false));
  }

  @NonNull
  public static ItemCountryRecyclerviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The root must be the ConstraintLayout itself; both children are looked up beneath it.
      return new ItemCountryRecyclerviewBinding((ConstraintLayout) rootView, imgCountry,
          tvCountryName);
    }
    // id names whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
