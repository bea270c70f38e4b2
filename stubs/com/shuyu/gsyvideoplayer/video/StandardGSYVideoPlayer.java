// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry here; the real
// one decodes and renders video): a FrameLayout that keeps what it is given (URL, title, cache
// flag, thumb view, touch and orientation switches, callback) and a playback state, and draws no
// video. Its controls are the layout getLayoutId() names (a subclass such as the app's
// SampleCoverVideo returns its cover layout; the widgets are found by GSY's ids title, back,
// fullscreen and thumb, and one a layout lacks is null) or, with the default 0, plain widgets made
// in code. Title and back button start hidden; the app shows them when it wants them.
// startPlayLogic with a URL makes this the current video (GSYVideoManager) and, from the main
// looper, counts it as prepared (there is no decoder to wait for) and calls the callback's
// onPrepared(url, title); playback then runs until onVideoPause / release. startWindowFullscreen
// marks the player fullscreen and hides the activity's action bar and/or status bar as asked.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSED = 5;
    private static final int STATE_ERROR = 7;

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mThumbImageViewLayout;
    protected View mThumbImageView;

    protected String mUrl;
    protected String mTitle;
    protected boolean mCache;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedOrientationUtils;
    protected boolean mIfCurrentIsFullscreen;
    protected int mCurrentState = STATE_IDLE;
    protected GSYSampleCallBack mVideoAllCallBack;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean prepared;
    private boolean pausedBeforePrepared;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            View.inflate(context, layoutId, this);
            mTitleTextView = findViewById(com.shuyu.gsyvideoplayer.R.id.title);
            mBackButton = findViewById(com.shuyu.gsyvideoplayer.R.id.back);
            mFullscreenButton = findViewById(com.shuyu.gsyvideoplayer.R.id.fullscreen);
            mThumbImageViewLayout = findViewById(com.shuyu.gsyvideoplayer.R.id.thumb);
        } else {
            buildPlainControls(context);
        }
        if (mTitleTextView != null) mTitleTextView.setVisibility(GONE);
        if (mBackButton != null) mBackButton.setVisibility(GONE);
    }

    /** The controls layout; 0 means plain controls made in code. Called from the constructor. */
    public int getLayoutId() {
        return 0;
    }

    private void buildPlainControls(Context context) {
        setBackgroundColor(0xFF000000);
        FrameLayout thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mThumbImageViewLayout = thumb;

        LinearLayout top = new LinearLayout(context);
        top.setOrientation(LinearLayout.HORIZONTAL);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        top.addView(mBackButton);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(0xFFFFFFFF);
        top.addView(mTitleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCache = cacheWithPlay;
        mTitle = title;
        prepared = false;
        mCurrentState = STATE_IDLE;
        if (mTitleTextView != null) mTitleTextView.setText(title);
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Shows the view in the thumb container, replacing the previous thumb. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout != null) {
            if (mThumbImageView != null) mThumbImageViewLayout.removeView(mThumbImageView);
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        mThumbImageView = view;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setNeedOrientationUtils(boolean need) {
        mNeedOrientationUtils = need;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** The player playing now; the stand-in never swaps in a separate fullscreen copy. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            mCurrentState = STATE_ERROR;
            return;
        }
        mCurrentState = STATE_PREPARING;
        prepared = false;
        pausedBeforePrepared = false;
        GSYVideoManager.playerStarted(this);
        final String url = mUrl;
        mainHandler.post(() -> {
            if (mCurrentState != STATE_PREPARING || !url.equals(mUrl)) return;
            prepared = true;
            mCurrentState = pausedBeforePrepared ? STATE_PAUSED : STATE_PLAYING;
            if (mThumbImageViewLayout != null && mCurrentState == STATE_PLAYING) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(url, mTitle);
        });
    }

    public void onVideoPause() {
        if (mCurrentState == STATE_PLAYING) {
            mCurrentState = STATE_PAUSED;
        } else if (mCurrentState == STATE_PREPARING) {
            pausedBeforePrepared = true;
        }
    }

    public void onVideoResume() {
        if (mCurrentState == STATE_PAUSED && prepared) {
            mCurrentState = STATE_PLAYING;
        } else if (mCurrentState == STATE_PREPARING) {
            pausedBeforePrepared = false;
        }
    }

    public void release() {
        mCurrentState = STATE_IDLE;
        prepared = false;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(VISIBLE);
        GSYVideoManager.playerReleased(this);
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean hideActionBar, boolean hideStatusBar) {
        mIfCurrentIsFullscreen = true;
        Activity activity = findActivity(context);
        if (activity != null) {
            if (hideActionBar && activity instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
                if (bar != null) bar.hide();
            }
            if (hideStatusBar) activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return this;
    }

    /** Landscape enters fullscreen, portrait leaves it (showing the bars again). */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            leaveFullscreen();
        }
    }

    /** Stand-in plumbing, not for the app: leaves fullscreen, showing the bars; false when not fullscreen. */
    public boolean leaveFullscreen() {
        if (!mIfCurrentIsFullscreen) return false;
        mIfCurrentIsFullscreen = false;
        Activity activity = findActivity(getContext());
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) bar.show();
        }
        if (activity != null) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
