// Stand-in for the Baidu map SDK's MapView (not served by any registry here; the real one renders
// map tiles natively): a FrameLayout with a plain background and a logo ImageView child (which the
// app hides), owning one BaiduMap. It draws no tiles. A tap (ACTION_UP within the touch slop of
// ACTION_DOWN) is turned into a LatLng by a Web-Mercator projection around the current camera
// (256 px tiles scaled by the screen density, 2^zoom tiles across the world) and passed to the
// map's OnMapClickListener, so a user's tap or a test's MotionEvent adds a point. The first layout
// with a non-empty size counts as "map loaded". The camera is saved to and restored from the Bundle.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private static final String KEY_LAT = "com.baidu.mapapi.map.MapView.latitude";
    private static final String KEY_LNG = "com.baidu.mapapi.map.MapView.longitude";
    private static final String KEY_ZOOM = "com.baidu.mapapi.map.MapView.zoom";
    private static final double MAX_MERCATOR_LAT = 85.05112878;

    private final BaiduMap map = new BaiduMap();
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private boolean resumed;
    private boolean destroyed;
    private boolean tapPending;
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF3F1EC);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ImageView logo = new ImageView(context);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onCreate(Context context, Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_ZOOM)) {
            map.restoreStatus(new MapStatus(
                    new LatLng(savedInstanceState.getDouble(KEY_LAT), savedInstanceState.getDouble(KEY_LNG)),
                    savedInstanceState.getFloat(KEY_ZOOM)));
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        MapStatus s = map.currentStatus();
        outState.putDouble(KEY_LAT, s.target.latitude);
        outState.putDouble(KEY_LNG, s.target.longitude);
        outState.putFloat(KEY_ZOOM, s.zoom);
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) map.dispatchLoaded();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapPending = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (movedBeyondSlop(event)) tapPending = false;
                return true;
            case MotionEvent.ACTION_UP:
                if (tapPending && !movedBeyondSlop(event) && !destroyed) {
                    tapPending = false;
                    map.dispatchClick(toLatLng(event.getX(), event.getY()));
                }
                tapPending = false;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                tapPending = false;
                return true;
            default:
                return true;
        }
    }

    private boolean movedBeyondSlop(MotionEvent event) {
        return Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop;
    }

    /** Web-Mercator: the view's centre shows the camera target. */
    private LatLng toLatLng(float x, float y) {
        MapStatus s = map.currentStatus();
        double worldSize = 256.0 * getResources().getDisplayMetrics().density * Math.pow(2, s.zoom);
        double lat = Math.max(-MAX_MERCATOR_LAT, Math.min(MAX_MERCATOR_LAT, s.target.latitude));
        double sinLat = Math.sin(Math.toRadians(lat));
        double centreX = (s.target.longitude + 180.0) / 360.0 * worldSize;
        double centreY = (0.5 - Math.log((1 + sinLat) / (1 - sinLat)) / (4 * Math.PI)) * worldSize;
        double px = centreX + (x - getWidth() / 2.0);
        double py = centreY + (y - getHeight() / 2.0);
        double lng = px / worldSize * 360.0 - 180.0;
        lng = ((lng + 180.0) % 360.0 + 360.0) % 360.0 - 180.0;
        double n = Math.PI * (1 - 2 * py / worldSize);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(n))), lng);
    }
}
