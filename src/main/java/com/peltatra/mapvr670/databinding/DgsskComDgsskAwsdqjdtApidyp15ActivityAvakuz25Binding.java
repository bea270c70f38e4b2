/*
 * Wraps an inflated view tree with a LinearLayout root and one required TextView, tv_text_aacxfj,
 * exposing only the root. bind confirms that TextView is present and throws a NullPointerException
 * naming it if not. On success the root is cast to LinearLayout and wrapped.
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

public final class DgsskComDgsskAwsdqjdtApidyp15ActivityAvakuz25Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DgsskComDgsskAwsdqjdtApidyp15ActivityAvakuz25Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtApidyp15ActivityAvakuz25Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The new tree is not attached to any parent, so the caller must attach getRoot before it is
    // shown.
    return bind(inflater.inflate(R.layout.dgssk_com_dgssk_awsdqjdt_apidyp15_activity_avakuz25, null, false));
  }

  @NonNull
  public static DgsskComDgsskAwsdqjdtApidyp15ActivityAvakuz25Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text_aacxfj;
      // A view under this id that is not a TextView fails with ClassCastException instead of
      // reaching the null check.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Only the root is stored; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new DgsskComDgsskAwsdqjdtApidyp15ActivityAvakuz25Binding((LinearLayout) rootView);
    }
    // With one lookup, this path always reports tv_text_aacxfj by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
