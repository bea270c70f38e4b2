// Stand-in for ENViews' ENDownloadView (not served by any registry here), the loading/download
// progress indicator: a plain view that draws nothing; the app only names it in the
// live_layout_cover layout and its binding.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
