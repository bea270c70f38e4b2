/*
 * Wraps the activity_about_us layout so callers reach its icon, back button and four text views
 * through typed fields instead of repeated lookups. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id in a fixed order, and either returns a fully
 * populated instance or throws, naming the first id it could not find. getRoot returns the
 * LinearLayout at the top of the tree, which the caller must attach itself because inflate does
 * not.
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

import com.dgssk.awsdqjdt.R;
import com.hjq.shape.view.ShapeImageView;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Top of the tree; bind casts its argument to LinearLayout after all lookups pass, so a layout
   * with another root type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeImageView appIcon;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView tvAppBeianNo;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each view as given without checking it; the non-null guarantee comes only from bind, so
   * direct callers must supply real views.
   */
  public ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView appIcon,
      @NonNull AppCompatImageView imgBack, @NonNull TextView tvAppBeianNo,
      @NonNull TextView tvAppName, @NonNull TextView tvEmail, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.imgBack = imgBack;
    this.tvAppBeianNo = tvAppBeianNo;
    this.tvAppName = tvAppName;
    this.tvEmail = tvEmail;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the tree detached, and the root's layout_*
    // attributes are not applied until it is added to a parent.
    return bind(inflater.inflate(R.layout.activity_about_us, null, false));
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves the missing view's id in place; if
    // appIcon is found but img_back is not, the message names img_back and the later ids are never
    // checked.
    missingId: {
      id = R.id.appIcon;
      ShapeImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.img_back;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.top_title;
      RelativeLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tvAppBeianNo;
      TextView tvAppBeianNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppBeianNo == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, appIcon, imgBack, tvAppBeianNo,
          tvAppName, tvEmail, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the name used in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
