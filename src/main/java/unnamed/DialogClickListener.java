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
    public final void onClick(View it) {
        int actionType2 = this.actionType;
        CustomDialog customDialog = this.dialog;
        Invokable function0 = this.onOkClick;
        // Both branches dismiss the dialog before invoking the callback. Type 0 checks onOkClick
        // with ParamChecks first, while other types simply skip a null callback.
        switch (actionType2) {
            case 0:
                ParamChecks.checkNotNull(function0, "$onOkClick");
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                function0.invoke();
                break;
            default:
                if (customDialog != null) {
                    customDialog.dismiss();
                }
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
        }
    }
}
