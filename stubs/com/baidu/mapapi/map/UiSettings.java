// Stand-in for the Baidu map SDK's UiSettings (not served by any registry here): keeps the gesture
// and compass switches the app sets on BaiduMap.getUiSettings().
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean compassEnabled;
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
