/*
 * Click handler that dismisses the optional dialog and then runs the callback, so the callback
 * always runs after the dismissal; actionType selects whether the callback is required.
 */
package unnamed;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public final class DialogClickListener implements View.OnClickListener {
    public final CustomDialog dialog;
    public final Invokable onOkClick;
    public final int actionType;

    public DialogClickListener(CustomDialog dialog, Invokable onOkClick, int actionType) {
        this.actionType = actionType;
        this.dialog = dialog;
        this.onOkClick = onOkClick;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case 0:
                // Only actionType 0 passes onOkClick to ParamChecks, before dismissing, and then
                // invokes it with no null guard; every other type skips a null callback.
                ParamChecks.checkNotNull(onOkClick, "$onOkClick");
                if (dialog != null) {
                    dialog.dismiss();
                }
                onOkClick.invoke();
                break;
            default:
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (onOkClick != null) {
                    onOkClick.invoke();
                    break;
                }
                break;
        }
    }
}
