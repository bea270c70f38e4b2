package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class CallbackResultListener implements ActivityResultHandler {
    public final Invokable callback;

    public CallbackResultListener(Invokable callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        ParamChecks.checkNotNull(callback, "$callback");
        // Canceled and other results are ignored. The callback is still checked on every result.
        if (resultCode == Activity.RESULT_OK) {
            callback.invoke();
        }
    }
}
