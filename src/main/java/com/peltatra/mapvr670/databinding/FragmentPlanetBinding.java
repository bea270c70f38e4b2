/*
 * Binds the fragment_planet layout, whose root is a FrameLayout, to typed fields. inflate builds
 * the tree with no parent and passes it to bind, which resolves twelve children one by one and
 * throws naming the first absent ID. On success the constructor keeps the root and ten views,
 * among them three MaterialCardViews, two zoom layouts and the webviewLayout FrameLayout.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentPlanetBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots of the other fragment bindings here, this root is a FrameLayout,
   * so getRoot() must not be cast to LinearLayout.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialCardView btn3D;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final MaterialCardView btnPanorama;

  @NonNull
  public final LinearLayout btnZoomIn;

  @NonNull
  public final LinearLayout btnZoomOut;

  @NonNull
  public final AppCompatImageView ivPanorama;

  @NonNull
  public final MaterialCardView searchBox;

  @NonNull
  public final TextView tvMapGaodeNo;

  @NonNull
  public final TextView tvPanorama;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * btn3D, btnPanorama and searchBox share a type, as do the three LinearLayouts, so a call with
   * those arguments mixed up still compiles.
   */
  public FragmentPlanetBinding(@NonNull FrameLayout rootLayout, @NonNull MaterialCardView btn3D,
      @NonNull LinearLayout btnLocation, @NonNull MaterialCardView btnPanorama,
      @NonNull LinearLayout btnZoomIn, @NonNull LinearLayout btnZoomOut,
      @NonNull AppCompatImageView ivPanorama, @NonNull MaterialCardView searchBox,
      @NonNull TextView tvMapGaodeNo, @NonNull TextView tvPanorama,
      @NonNull FrameLayout webviewLayout) {
    this.rootLayout = rootLayout;
    this.btn3D = btn3D;
    this.btnLocation = btnLocation;
    this.btnPanorama = btnPanorama;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.ivPanorama = ivPanorama;
    this.searchBox = searchBox;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.tvPanorama = tvPanorama;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPlanetBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree is returned unattached, with no LayoutParams taken from the XML root.
    return bind(inflater.inflate(R.layout.fragment_planet, null, false));
  }

  @NonNull
  public static FragmentPlanetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // IDs mix camelCase and snake_case; each field name equals its ID except searchBox, whose ID
      // is search_box.
      id = R.id.btn3D;
      MaterialCardView btn3D = ViewBindings.findChildViewById(rootView, id);
      if (btn3D == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnPanorama;
      MaterialCardView btnPanorama = ViewBindings.findChildViewById(rootView, id);
      if (btnPanorama == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      LinearLayout btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      LinearLayout btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // guideline and panel2 must be present for bind to succeed, though neither is handed to the
      // constructor.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivPanorama;
      AppCompatImageView ivPanorama = ViewBindings.findChildViewById(rootView, id);
      if (ivPanorama == null) {
        break missingId;
      }

      id = R.id.panel2;
      MaterialCardView panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.search_box;
      MaterialCardView searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.tvPanorama;
      TextView tvPanorama = ViewBindings.findChildViewById(rootView, id);
      if (tvPanorama == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // Casting to FrameLayout means that if the layout's root changes type, bind fails here with
      // ClassCastException.
      return new FragmentPlanetBinding((FrameLayout) rootView, btn3D, btnLocation, btnPanorama,
          btnZoomIn, btnZoomOut, ivPanorama, searchBox, tvMapGaodeNo, tvPanorama, webviewLayout);
    }
    // Reached only through a break; e.g. if panel2 is missing, the checks before it pass and the
    // message names panel2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
