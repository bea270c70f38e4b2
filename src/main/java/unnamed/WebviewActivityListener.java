/*
 * Performs Hilt member injection for the webview activity when its context first becomes
 * available, casting the generated component to WebviewActivityInjector and the activity to its
 * concrete subclass.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solneto.xbqsdk.core.ui.Hilt_XbqWebviewActivity;
import com.solneto.xbqsdk.core.ui.XbqWebviewActivity;

public final class WebviewActivityListener implements OnContextAvailableListener {
  public final Hilt_XbqWebviewActivity activity;

  public WebviewActivityListener(Hilt_XbqWebviewActivity activity) {
    this.activity = activity;
  }

  // Injects the activity once, as soon as a context is available
  @Override
  public void onContextAvailable(Context context) {
    Hilt_XbqWebviewActivity activity = this.activity;
    if (!activity.injected) {
      // The flag is set before injecting, so a failing injector is not retried on later callbacks.
      activity.injected = true;
      WebviewActivityInjector injector = (WebviewActivityInjector) activity.generatedComponent();
      XbqWebviewActivity webviewActivity = (XbqWebviewActivity) activity;
      injector.injectWebviewActivity(webviewActivity);
    }
  }
}
