// Stand-in for the Baidu panorama SDK's BMapManager (not served by any registry here; the real one
// starts a native panorama engine): init records that the engine was initialised with the
// application context and reports success (0) through the listener at once, then returns true;
// destroy ends it.
package com.baidu.lbsapi;

import android.content.Context;

public class BMapManager {
    private final Context context;
    private boolean initialized;

    public BMapManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public boolean init(MKGeneralListener listener) {
        initialized = true;
        if (listener != null) listener.onGetPermissionState(0);
        return true;
    }

    public void destroy() {
        initialized = false;
    }
}
