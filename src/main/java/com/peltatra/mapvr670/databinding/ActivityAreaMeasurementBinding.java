/*
 * Binds the activity_area_measurement layout, whose RelativeLayout root holds a MapView, several
 * image and text controls, and the ShapeTextViews tvArea and tvZhouChang. inflate creates the tree
 * and passes it to bind. bind walks fifteen ids in order and stops at the first absent one to
 * throw a NullPointerException naming it. Otherwise it keeps ten of the found views in final
 * fields alongside the root, set once and never reassigned.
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

public final class ActivityAreaMeasurementBinding implements ViewBinding {
  /**
   * Root of the tree; the cast to RelativeLayout happens only after every lookup succeeds, so a
   * wrong root type surfaces as ClassCastException rather than as the missing-view error.
   */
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
   * The map widget found under id mapview; the binding holds the reference only and makes no calls
   * on it.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ShapeTextView tvArea;

  @NonNull
  public final ShapeTextView tvZhouChang;

  /**
   * Takes ten views plus the root in the same order as the fields and stores them unchecked;
   * several parameters share the types ImageView and ShapeTextView, so a call that swaps two of
   * them compiles but binds the wrong views.
   */
  public ActivityAreaMeasurementBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView btnLocation, @NonNull ShapeTextView btnReset,
      @NonNull ImageView btnTuceng, @NonNull ShapeTextView btnUndo, @NonNull ImageView btnZoomIn,
      @NonNull ImageView btnZoomOut, @NonNull AppCompatImageView imgBack, @NonNull MapView mapview,
      @NonNull ShapeTextView tvArea, @NonNull ShapeTextView tvZhouChang) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnReset = btnReset;
    this.btnTuceng = btnTuceng;
    this.btnUndo = btnUndo;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgBack = imgBack;
    this.mapview = mapview;
    this.tvArea = tvArea;
    this.tvZhouChang = tvZhouChang;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is built with no parent and is not attached, so the caller must add getRoot to a
    // window or container before it can be shown.
    return bind(inflater.inflate(R.layout.activity_area_measurement, null, false));
  }

  @NonNull
  public static ActivityAreaMeasurementBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight past the constructor call to the
    // throw below, with id still holding the id that was searched last.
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

      // The layout must hold a LinearLayout under this id, or bind throws.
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

      // The MapView lookup comes after nine others, so if both btnReset and mapview were missing,
      // only btnReset would be reported.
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

      id = R.id.tvArea;
      ShapeTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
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

      id = R.id.tvZhouChang;
      ShapeTextView tvZhouChang = ViewBindings.findChildViewById(rootView, id);
      if (tvZhouChang == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new ActivityAreaMeasurementBinding((RelativeLayout) rootView, btnLocation, btnReset,
          btnTuceng, btnUndo, btnZoomIn, btnZoomOut, imgBack, mapview, tvArea, tvZhouChang);
    }
    // Only the first missing id is ever reported; fixing it and rebinding may reveal the next one
    // further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
