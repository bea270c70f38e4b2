/*
 * Binds the activity_luopan layout to typed references. inflate builds the tree detached and
 * passes it to bind, which looks up eleven children by ID in a fixed order. It then either returns
 * a holder for seven of them plus the root, or throws naming the first ID not found. The kept
 * references are the location button, back image, compass view, map view and three text views. The
 * app bar, map-number container, title bar and title text must exist but are not exposed.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.peltatra.mapvr670.ui.tool.CompassSatelliteViewLP;
import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityLuopanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView myLocationButton;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final CompassSatelliteViewLP compassView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final TextView contextText2;

  @NonNull
  public final TextView mapNoText;

  public ActivityLuopanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView myLocationButton, @NonNull AppCompatImageView backImage,
      @NonNull CompassSatelliteViewLP compassView, @NonNull MapView mapView,
      @NonNull TextView contextText, @NonNull TextView contextText2, @NonNull TextView mapNoText) {
    this.rootView = rootView;
    this.myLocationButton = myLocationButton;
    this.backImage = backImage;
    this.compassView = compassView;
    this.mapView = mapView;
    this.contextText = contextText;
    this.contextText2 = contextText2;
    this.mapNoText = mapNoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuopanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot, for instance as the activity's
    // content view.
    return bind(inflater.inflate(R.layout.activity_luopan, null, false));
  }

  @NonNull
  public static ActivityLuopanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // id is reassigned before each lookup, so when a check breaks out it still holds the ID of the
    // child that failed.
    missingId: {
      id = R.id.btnMyLocation;
      MaterialCardView myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // lay_app_bar and llMapNoContainer are only checked for presence; their references are
      // dropped once the check passes.
      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      id = R.id.llMapNoContainer;
      LinearLayout llMapNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMapNoContainer == null) {
        break missingId;
      }

      id = R.id.mCompassView;
      CompassSatelliteViewLP compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.map;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The root is cast here, after six lookups have passed and before the other five run. A root
      // that is not a ConstraintLayout therefore throws ClassCastException even if a later child
      // such as titlebar is also missing. A missing child among the first six still produces the
      // missing-view exception first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;
      // titlebar and tvTitle, like the two earlier unkept views, make bind throw when absent even
      // though no field holds them.
      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvContextUt;
      TextView contextText = ViewBindings.findChildViewById(rootView, id);
      if (contextText == null) {
        break missingId;
      }

      id = R.id.tvContextUt2;
      TextView contextText2 = ViewBindings.findChildViewById(rootView, id);
      if (contextText2 == null) {
        break missingId;
      }

      id = R.id.tvMapNo;
      TextView mapNoText = ViewBindings.findChildViewById(rootView, id);
      if (mapNoText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLuopanBinding(rootView1, myLocationButton, backImage, compassView, mapView,
          contextText, contextText2, mapNoText);
    }
    // The failing ID is turned into its resource name for the message. The NullPointerException
    // keeps every field's non-null promise, since no partially filled holder is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
