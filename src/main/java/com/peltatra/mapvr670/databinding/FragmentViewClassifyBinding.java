/*
 * Wraps the fragment_view_classify layout: a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. inflate builds it unattached, and bind checks the two children in turn. It
 * throws with the name of the missing ID, or else wraps all three views.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentViewClassifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentViewClassifyBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootLayout = rootLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentViewClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from the XML and is not attached anywhere.
    return bind(inflater.inflate(R.layout.fragment_view_classify, null, false));
  }

  @NonNull
  public static FragmentViewClassifyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Unlike FragmentLiveBinding, no title views are required here; only these two lookups can
      // fail.
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new FragmentViewClassifyBinding((LinearLayout) rootView, recyclerview, refreshLayout);
    }
    // If recyclerview is present but refreshLayout is not, id was last set to refreshLayout, so
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
