package unnamed;

import android.content.Intent;

public final class CallbackResultListener implements ActivityResultHandler {
    public final Invokable callback;

    public CallbackResultListener(Invokable callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent intent) {
        Invokable function0 = this.callback;
        ParamChecks.checkNotNull(function0, "$callback");
        // -1 is Activity.RESULT_OK; canceled and other results are ignored. The callback is still
        // checked on every result.
        if (resultCode == -1) {
            function0.invoke();
        }
    }
}
