/*
 * Binds the vertical player layout, exposing btnBack and btnJubao buttons and a
 * StandardGSYVideoPlayer under a LinearLayout root. inflate creates views from the layout and
 * passes the root to bind. bind checks four ids in order and constructs the binding only when all
 * of them exist; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dgssk.awsdqjdt.R;
import com.google.android.material.button.MaterialButton;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityLiveplayerVecticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnJubao;

  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  public ActivityLiveplayerVecticalBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnJubao,
      @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnJubao = btnJubao;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveplayerVecticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root stays detached until the caller adds it.
    return bind(inflater.inflate(R.layout.activity_liveplayer_vectical, null, false));
  }

  @NonNull
  public static ActivityLiveplayerVecticalBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A break leaves id on the failed lookup; if only the two buttons are found, for example, the
    // message names R.id.titlebar.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnJubao;
      MaterialButton btnJubao = ViewBindings.findChildViewById(rootView, id);
      if (btnJubao == null) {
        break missingId;
      }

      // titlebar is required for binding but not kept in a field.
      id = R.id.titlebar;
      RelativeLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StandardGSYVideoPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of a different type throws ClassCastException.
      return new ActivityLiveplayerVecticalBinding((LinearLayout) rootView, btnBack, btnJubao,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
