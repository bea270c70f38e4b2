// Stand-in for GSYVideoPlayer's GSYVideoManager (not served by any registry here; the real one owns
// the single native media player): remembers the player that started last, as the real manager
// plays one video at a time, releases it in releaseAllVideos() and takes it out of fullscreen in
// backFromWindowFull().
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import java.lang.ref.WeakReference;

public final class GSYVideoManager {
    private static WeakReference<StandardGSYVideoPlayer> current = new WeakReference<>(null);

    private GSYVideoManager() {
    }

    /** Back pressed: the current player leaves fullscreen; true when it was fullscreen. */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = current.get();
        return player != null && player.leaveFullscreen();
    }

    public static void releaseAllVideos() {
        StandardGSYVideoPlayer player = current.get();
        current = new WeakReference<>(null);
        if (player != null) player.release();
    }

    /**
     * Stand-in plumbing, not for the app: StandardGSYVideoPlayer.startPlayLogic reports itself here;
     * a previous, different player is released first (one video at a time).
     */
    public static void playerStarted(StandardGSYVideoPlayer player) {
        StandardGSYVideoPlayer previous = current.get();
        current = new WeakReference<>(player);
        if (previous != null && previous != player) previous.release();
    }

    /** Stand-in plumbing, not for the app: a released player stops being the current one. */
    public static void playerReleased(StandardGSYVideoPlayer player) {
        if (current.get() == player) current = new WeakReference<>(null);
    }
}
