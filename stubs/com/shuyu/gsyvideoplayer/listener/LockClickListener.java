// Stand-in for GSYVideoPlayer's LockClickListener (not served by any registry here): told when the
// user locks or unlocks the fullscreen controls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
