/*
 * Wraps the player layout. bind requires one view with id videoPlayer, of type SampleCoverVideo,
 * under a LinearLayout root, and inflate builds the tree and delegates to bind.
 */
package com.peltatra.mapvr670.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltatra.mapvr670.ui.live.SampleCoverVideo;
import com.dgssk.awsdqjdt.R;

public final class ActivityLiveplayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  public ActivityLiveplayerBinding(@NonNull LinearLayout rootView,
      @NonNull SampleCoverVideo videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveplayerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached since no parent is passed.
    return bind(inflater.inflate(R.layout.activity_liveplayer, null, false));
  }

  @NonNull
  public static ActivityLiveplayerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With a single lookup, a missing view always reports R.id.videoPlayer.
    missingId: {
      id = R.id.videoPlayer;
      SampleCoverVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLiveplayerBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
