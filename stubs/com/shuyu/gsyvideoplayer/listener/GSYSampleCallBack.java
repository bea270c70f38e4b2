// Stand-in for GSYVideoPlayer's GSYSampleCallBack (not served by any registry here): the player
// event callback with empty defaults; the app overrides onPrepared, which the stand-in player calls
// (from the main looper) once a started video counts as prepared.
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {
    public GSYSampleCallBack() {
    }

    /** objects[0] is the video title, as the player knows it. */
    public void onPrepared(String url, Object... objects) {
    }
}
