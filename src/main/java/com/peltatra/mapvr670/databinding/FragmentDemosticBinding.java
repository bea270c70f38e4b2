/*
 * Binds the fragment_demostic layout: a LinearLayout root with a MaterialCardView, a ViewPager2
 * and two included tab views, each wrapped in its own ViewViewFragmentTabBinding. bind checks six
 * ids in order. For VR_tab and guonei_tab, it finds the include's view and hands it to the nested
 * binding's bind. bottom_tab and refreshlayout must exist for bind to succeed, but they are not
 * passed to the constructor.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDemosticBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is created by ViewViewFragmentTabBinding.bind from the view found under R.id.VR_tab.
   */
  @NonNull
  public final ViewViewFragmentTabBinding VRTab;

  @NonNull
  public final MaterialCardView btnSearch;

  @NonNull
  public final ViewViewFragmentTabBinding guoneiTab;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentDemosticBinding(@NonNull LinearLayout rootView,
      @NonNull ViewViewFragmentTabBinding VRTab, @NonNull MaterialCardView btnSearch,
      @NonNull ViewViewFragmentTabBinding guoneiTab, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.VRTab = VRTab;
    this.btnSearch = btnSearch;
    this.guoneiTab = guoneiTab;
    this.viewPager = viewPager;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDemosticBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_demostic, null, false));
  }

  @NonNull
  public static FragmentDemosticBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.VR_tab;
      View VR_tab = ViewBindings.findChildViewById(rootView, id);
      if (VR_tab == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, so the remaining ids, starting
      // with bottom_tab, are not checked.
      ViewViewFragmentTabBinding VRTab = ViewViewFragmentTabBinding.bind(VR_tab);

      id = R.id.bottom_tab;
      // This is a presence check only: bottom_tab is not stored, yet its absence still makes bind
      // throw with its name.
      LinearLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialCardView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.guonei_tab;
      View guonei_tab = ViewBindings.findChildViewById(rootView, id);
      if (guonei_tab == null) {
        break missingId;
      }
      ViewViewFragmentTabBinding guoneiTab = ViewViewFragmentTabBinding.bind(guonei_tab);

      id = R.id.refreshlayout;
      // The same applies to refreshlayout, a SmartRefreshLayout that must exist but has no field
      // in this binding.
      SmartRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // VRTab and guoneiTab are two instances of the same binding class, told apart only by the id
      // each was bound from.
      return new FragmentDemosticBinding((LinearLayout) rootView, VRTab, btnSearch, guoneiTab,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
