/*
 * Wraps an inflated activity_search_result view tree whose root is a ConstraintLayout and holds
 * direct references to its buttons, text labels and the FrameLayout webviewLayout. A caller either
 * uses inflate, which builds the tree and hands it straight to bind, or calls bind on a tree it
 * already has. bind looks up each required child id in a fixed order and constructs the object
 * only after all of them are found. The first absent id aborts bind with a NullPointerException
 * naming that id, so a partly filled binding is never returned.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * getRoot returns this same view, so it is both the field callers read directly and the
   * ViewBinding root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckJiejing;

  @NonNull
  public final LinearLayout btnLocation;

  @NonNull
  public final LinearLayout btnTuceng;

  @NonNull
  public final LinearLayout btnZoomIn;

  @NonNull
  public final LinearLayout btnZoomOut;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout imgDaohang;

  @NonNull
  public final TextView tvMapGaodeNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout webviewLayout;

  /**
   * Only stores the views it is handed and does no lookup or null check itself, so a caller that
   * skips bind must pass views that really come from one tree.
   */
  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckJiejing, @NonNull LinearLayout btnLocation,
      @NonNull LinearLayout btnTuceng, @NonNull LinearLayout btnZoomIn,
      @NonNull LinearLayout btnZoomOut, @NonNull ImageView imgBack,
      @NonNull LinearLayout imgDaohang, @NonNull TextView tvMapGaodeNo, @NonNull TextView tvName,
      @NonNull FrameLayout webviewLayout) {
    this.rootView = rootView;
    this.btnCheckJiejing = btnCheckJiejing;
    this.btnLocation = btnLocation;
    this.btnTuceng = btnTuceng;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgBack = imgBack;
    this.imgDaohang = imgDaohang;
    this.tvMapGaodeNo = tvMapGaodeNo;
    this.tvName = tvName;
    this.webviewLayout = webviewLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the new tree unattached, and the root element's
    // layout_ attributes are not resolved against any parent; whoever uses getRoot must attach it.
    return bind(inflater.inflate(R.layout.activity_search_result, null, false));
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the labelled block, it still names the
    // view that was not found.
    int id;
    // The labelled block acts as a forward jump: any failed lookup breaks straight to the error
    // path below and skips the constructor call.
    missingId: {
      id = R.id.btn_check_jiejing;
      // Searches rootView's descendants and yields null when no view carries this id; the result
      // is then taken as the declared local type, so a view of another class under this id fails
      // with ClassCastException instead of reaching the null check.
      MaterialButton btnCheckJiejing = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckJiejing == null) {
        break missingId;
      }

      id = R.id.btn_location;
      LinearLayout btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_tuceng;
      LinearLayout btnTuceng = ViewBindings.findChildViewById(rootView, id);
      if (btnTuceng == null) {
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

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_daohang;
      LinearLayout imgDaohang = ViewBindings.findChildViewById(rootView, id);
      if (imgDaohang == null) {
        break missingId;
      }

      id = R.id.panel1;
      CardView panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = R.id.panel2;
      CardView panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = R.id.panel3;
      CardView panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = R.id.top_title;
      LinearLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvMapGaodeNo;
      TextView tvMapGaodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMapGaodeNo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webviewLayout;
      FrameLayout webviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewLayout == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView, btnCheckJiejing,
          btnLocation, btnTuceng, btnZoomIn, btnZoomOut, imgBack, imgDaohang, tvMapGaodeNo, tvName,
          webviewLayout);
    }
    // Reached only through a break. Example: if btn_location is absent, id still holds
    // R.id.btn_location, getResourceName turns it into its package:type/entry name, and the
    // message reads "Missing required view with ID: " followed by that name. The String may share
    // the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
