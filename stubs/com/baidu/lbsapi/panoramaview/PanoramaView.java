// Stand-in for the Baidu panorama SDK's PanoramaView (not served by any registry here; the real
// one is a native 360° renderer): a plain view that shows the id of the panorama it was given.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class PanoramaView extends TextView {
    public PanoramaView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setPanorama(String pid) {
        setText("街景 " + pid);
    }
}
