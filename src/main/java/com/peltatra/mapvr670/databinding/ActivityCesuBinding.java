/*
 * Binds the activity_cesu layout, giving typed access to a LinearLayout root, a back button, a
 * ProgressView and eight TextViews. bind looks up fourteen ids in a fixed order and throws a
 * NullPointerException naming the first one it does not find. Otherwise it builds the instance
 * from ten of the views, and inflate creates the tree and delegates to bind. Fields are final and
 * set once, so an instance always refers to the tree it was built from.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltatra.mapvr670.ui.tool.ProgressView;
import com.dgssk.awsdqjdt.R;

public final class ActivityCesuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Filled from the view whose id is mProgressView, not progressView, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvElevation;

  @NonNull
  public final TextView tvGetPermission;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final TextView tvOpenGps;

  @NonNull
  public final TextView tvSpeedCurrent;

  @NonNull
  public final TextView tvSpeedMax;

  /**
   * Ten views plus the root, stored unchecked; eight parameters share the type TextView, so
   * passing them out of order compiles but binds each field to the wrong view.
   */
  public ActivityCesuBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView imgBack,
      @NonNull ProgressView progressView, @NonNull TextView tvDistance,
      @NonNull TextView tvElevation, @NonNull TextView tvGetPermission,
      @NonNull TextView tvLatitude, @NonNull TextView tvLongitude, @NonNull TextView tvOpenGps,
      @NonNull TextView tvSpeedCurrent, @NonNull TextView tvSpeedMax) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.progressView = progressView;
    this.tvDistance = tvDistance;
    this.tvElevation = tvElevation;
    this.tvGetPermission = tvGetPermission;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.tvOpenGps = tvOpenGps;
    this.tvSpeedCurrent = tvSpeedCurrent;
    this.tvSpeedMax = tvSpeedMax;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCesuBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so it is not attached and the root's layout_* attributes are
    // not applied until the caller adds it somewhere.
    return bind(inflater.inflate(R.layout.activity_cesu, null, false));
  }

  @NonNull
  public static ActivityCesuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first required id; a layout without adLayout fails here before any other view is
      // checked.
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.lay_app_bar;
      RelativeLayout layAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layAppBar == null) {
        break missingId;
      }

      // Reported as missing when the ProgressView is absent, but only if adLayout, img_back and
      // lay_app_bar were all found first.
      id = R.id.mProgressView;
      ProgressView mProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mProgressView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvElevation;
      TextView tvElevation = ViewBindings.findChildViewById(rootView, id);
      if (tvElevation == null) {
        break missingId;
      }

      id = R.id.tvGetPermission;
      TextView tvGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPermission == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = ViewBindings.findChildViewById(rootView, id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.tvOpenGps;
      TextView tvOpenGps = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenGps == null) {
        break missingId;
      }

      id = R.id.tvSpeedCurrent;
      TextView tvSpeedCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedCurrent == null) {
        break missingId;
      }

      id = R.id.tvSpeedMax;
      TextView tvSpeedMax = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedMax == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast of rootView to LinearLayout can
      // still throw ClassCastException if the root has another type.
      return new ActivityCesuBinding((LinearLayout) rootView, imgBack, mProgressView, tvDistance,
          tvElevation, tvGetPermission, tvLatitude, tvLongitude, tvOpenGps, tvSpeedCurrent,
          tvSpeedMax);
    }
    // id still holds the last id tried, which is the missing one, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
