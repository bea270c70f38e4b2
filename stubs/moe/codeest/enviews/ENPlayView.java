// Stand-in for ENViews' ENPlayView (not served by any registry here), the animated play/pause
// button: a plain view that draws nothing; the app only names it in the live_layout_cover layout
// and its binding.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
