/*
 * Wraps the layout_no_data view tree, whose root is a LinearLayout with no child views bound, in a
 * ViewBinding.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dgssk.awsdqjdt.R;

public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutNoDataBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_no_data, null, false));
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // No child lookup runs here that would dereference rootView, so this check is what rejects
    // null; a null would otherwise pass the cast unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNoDataBinding((LinearLayout) rootView);
  }
}
