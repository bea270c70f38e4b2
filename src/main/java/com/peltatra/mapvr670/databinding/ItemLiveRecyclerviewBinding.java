/*
 * Exposes one item of the item_live_recyclerview layout as typed fields. bind looks up five
 * children under the ConstraintLayout root and throws with the first missing one's resource name.
 * It keeps three of them: the ImageView, the VIP logo image and the name TextView. inflate creates
 * the tree unattached and delegates to bind.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLiveRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final AppCompatImageView imgVipLogo;

  @NonNull
  public final TextView tvLiveName;

  public ItemLiveRecyclerviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgView, @NonNull AppCompatImageView imgVipLogo,
      @NonNull TextView tvLiveName) {
    this.rootLayout = rootLayout;
    this.imgView = imgView;
    this.imgVipLogo = imgVipLogo;
    this.tvLiveName = tvLiveName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemLiveRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the tree detached, and its root takes no LayoutParams from the XML.
    return bind(inflater.inflate(R.layout.item_live_recyclerview, null, false));
  }

  @NonNull
  public static ItemLiveRecyclerviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // img_live_telecast and live_name_group are checked first and fourth but not stored, so if
      // either is absent bind still throws.
      id = R.id.img_live_telecast;
      AppCompatImageView imgLiveTelecast = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveTelecast == null) {
        break missingId;
      }

      id = R.id.img_view;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.img_vip_logo;
      AppCompatImageView imgVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgVipLogo == null) {
        break missingId;
      }

      id = R.id.live_name_group;
      MaterialCardView liveNameGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveNameGroup == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      // The constructor's second parameter needs an AppCompatImageView, so passing the plain
      // ImageView imgView there instead of imgVipLogo would not compile.
      return new ItemLiveRecyclerviewBinding((ConstraintLayout) rootView, imgView, imgVipLogo,
          tvLiveName);
    }
    // If live_name_group is missing, the first three lookups pass and id holds live_name_group's
    // ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
