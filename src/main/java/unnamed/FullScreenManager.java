/*
 * Lazily created shared video manager. handleBackPressed treats the presence of a view with
 * fullAdId in the activity's content as full-screen mode and forwards the back press to the last
 * listener; release notifies the current listener of completion and then releases the player.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public final class FullScreenManager extends VideoManagerBase {

    public static final int smallAdId = R.id.ad_small_id;
    public final static int fullAdId = R.id.ad_full_id;

    @SuppressLint("StaticFieldLeak")
    public static FullScreenManager instance;

    public static boolean handleBackPressed(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup vp = (ViewGroup) activity.findViewById(android.R.id.content);
        View fullAd = vp.findViewById(fullAdId);
        boolean handled = false;
        if (fullAd != null) {
            handled = true;
            CommonUtil.hideNavKey(context);
            if (FullScreenManager.getInstance().lastListener() != null) {
                FullScreenManager.getInstance().lastListener().onBackFullscreen();
            }
        }
        // Returns true whenever the fullAdId view exists, even if no last listener was there to
        // notify.
        return handled;
    }

    public static synchronized FullScreenManager getInstance() {
        if (instance == null) {
            instance = new FullScreenManager();
        }
        return instance;
    }

    public static void release() {
        if (FullScreenManager.getInstance().listener() != null) {
            FullScreenManager.getInstance().listener().onCompletion();
        }
        FullScreenManager.getInstance().releaseMediaPlayer();
    }

    public FullScreenManager() {
        playerHandler = new VideoManagerBase.PlayerHandler(Looper.getMainLooper());
        // new Handler() binds to the constructing thread's Looper, unlike playerHandler which
        // always uses the main looper, so the first getInstance call needs a thread that has a
        // Looper.
        mainHandler = new Handler();
    }
}
