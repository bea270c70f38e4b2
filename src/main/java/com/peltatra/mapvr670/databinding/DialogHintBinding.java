/*
 * Binds the dialog_hint layout: a LinearLayout root with a TextView tv_tips and two ShapeTextView
 * children named no and yes. bind checks them in the order no, tv_tips, yes and stops at the first
 * absent one. When all three are found, they are stored with the root in final public fields for
 * the caller.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeTextView no;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShapeTextView yes;

  /**
   * Stores references only and does not itself verify that the views lie under rootView; bind
   * ensures that by finding each one there.
   */
  public DialogHintBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView no,
      @NonNull TextView tvTips, @NonNull ShapeTextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.tvTips = tvTips;
    this.yes = yes;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.dialog_hint, null, false));
  }

  @NonNull
  public static DialogHintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.no;
      ShapeTextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.yes;
      // If no and tv_tips exist but yes does not, id is R.id.yes when the break fires, so the
      // message names yes rather than an earlier view.
      ShapeTextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      return new DialogHintBinding((LinearLayout) rootView, no, tvTips, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
