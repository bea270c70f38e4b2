/*
 * Binds the item_vip_recyclerview layout. inflate builds the tree without a parent, and bind
 * checks tv_ad, tv_duration and tv_money in that order, keeping only the duration and money text
 * views along with the root. A missing id makes bind throw with that id's resource name.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class ItemVipRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView money;

  public ItemVipRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull TextView money) {
    this.rootView = rootView;
    this.duration = duration;
    this.money = money;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.item_vip_recyclerview, null, false));
  }

  @NonNull
  public static ItemVipRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_ad must exist for bind to succeed, but the found view is only null-checked and is not
      // passed to the constructor.
      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      return new ItemVipRecyclerviewBinding((ConstraintLayout) rootView, duration, money);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view as it appears in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
