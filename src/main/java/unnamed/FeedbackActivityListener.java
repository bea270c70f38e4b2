/*
 * Runs Hilt member injection for the feedback activity the first time a context becomes available;
 * the injected flag is set before calling the injector, so later callbacks, even after an injector
 * exception, do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.peltatra.mapvr670.ui.me.FeedbackActivity;
import com.peltatra.mapvr670.ui.me.Hilt_FeedbackActivity;

public final class FeedbackActivityListener implements OnContextAvailableListener {
  public final Hilt_FeedbackActivity activity;

  public FeedbackActivityListener(Hilt_FeedbackActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as a context is available
  @Override
  public void onContextAvailable(Context context) {
    Hilt_FeedbackActivity activity = this.activity;
    if (!activity.injected) {
      activity.injected = true;
      ((FeedbackActivityInjector) activity.generatedComponent()).injectFeedbackActivity((FeedbackActivity) activity);
    }
  }
}
