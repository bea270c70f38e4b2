/*
 * Holds typed references to the views of the distance measurement screen so callers avoid repeated
 * id lookups. inflate builds the view tree from the layout resource and hands its root to bind.
 * bind looks up each required id under that root in a fixed order and constructs the binding only
 * when every lookup succeeds. A missing view ends in a NullPointerException naming its id, and a
 * root that is not a RelativeLayout fails when bind casts it. Fields are final and set once by the
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityDistanceMeasurementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView btnLocation;

  @NonNull
  public final ShapeTextView btnReset;

  @NonNull
  public final ImageView btnTuceng;

  @NonNull
  public final ShapeTextView btnUndo;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Filled from the view with id mapview; the constructor parameter is spelled mapView but writes
   * this field.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ShapeTextView tvDistance;

  /**
   * Stores the given views without checking them; bind is the path that first confirms each one
   * exists.
   */
  public ActivityDistanceMeasurementBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnLocation, @NonNull ShapeTextView btnReset,
      @NonNull ImageView btnTuceng, @NonNull ShapeTextView btnUndo, @NonNull ImageView btnZoomIn,
      @NonNull ImageView btnZoomOut, @NonNull AppCompatImageView imgBack, @NonNull MapView mapView,
      @NonNull ShapeTextView tvDistance) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnReset = btnReset;
    this.btnTuceng = btnTuceng;
    this.btnUndo = btnUndo;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgBack = imgBack;
    this.mapview = mapView;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistanceMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns the layout's root unattached, so the
    // caller must add getRoot() itself, and the root's layout_ attributes are not applied without
    // a parent.
    return bind(inflater.inflate(R.layout.activity_distance_measurement, null, false));
  }

  @NonNull
  public static ActivityDistanceMeasurementBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return
    // so control reaches the throw. For example, if btnLocation is found but btnReset is not, id
    // holds R.id.btnReset and the message names that id.
    missingId: {
      id = R.id.btnLocation;
      MaterialCardView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ShapeTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnTuceng;
      ImageView btnTuceng = ViewBindings.findChildViewById(rootView, id);
      if (btnTuceng == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ShapeTextView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // contentPanel, lay_app_bar, titlebar, tvMapGaodeNo and tvTitle are checked though no field
      // keeps them, so a layout lacking any of them still fails to bind.
      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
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

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      ShapeTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityDistanceMeasurementBinding((RelativeLayout) rootView, btnLocation,
          btnReset, btnTuceng, btnUndo, btnZoomIn, btnZoomOut, imgBack, mapview, tvDistance);
    }
    // getResourceName yields a full name in package:type/entry form, so the message carries the
    // id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
