/*
 * Binds the item_search layout to typed fields: inflate builds the view tree and passes it to
 * bind, which finds three required children by id and returns a binding holding the root, the
 * address text and the title text, or throws naming the first id it could not find.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView title;

  public ItemSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the new tree unattached, so the caller adds
    // getRoot() to a container itself.
    return bind(inflater.inflate(R.layout.item_search, null, false));
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves id on the view that was missing; for
      // example, if tvAddress is absent, nav_icon has already matched and tvAddress is the id
      // reported. nav_icon must be present, but no field keeps it.
      id = R.id.nav_icon;
      AppCompatImageView navIcon = ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, address, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
