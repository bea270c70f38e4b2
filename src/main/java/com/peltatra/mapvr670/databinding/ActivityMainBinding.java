/*
 * Binds the activity_main layout to a bottom bar and a ViewPager2 under a ConstraintLayout root.
 * inflate builds the tree detached and hands it to bind, which looks up the two children by ID and
 * returns the holder, or throws naming the first one missing.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dgssk.awsdqjdt.R;
import com.solneto.xbqsdk.component.bottombar.XbqBottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XbqBottomBar bottomBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull XbqBottomBar bottomBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block.
    int id;
    // bottomBar is looked up first, so if both children are absent the message names bottomBar.
    missingId: {
      id = R.id.bottomBar;
      XbqBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown after both lookups have passed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
