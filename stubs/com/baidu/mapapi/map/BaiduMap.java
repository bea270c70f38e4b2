// Stand-in for the Baidu map SDK's BaiduMap (not served by any registry here; the real one is a
// native renderer): keeps the map's state so the app's effects can be read in tests: the overlays
// added through addOverlay (until remove() or clear()), the map type, the POI and my-location
// switches, the UI settings, and the camera (MapStatus: target and zoom, zoom clamped to 4..21).
// animateMapStatus applies the change at once and tells the OnMapStatusChangeListener: start and
// change right away, finish from the main looper (where an animation would end). MapView reports
// taps (OnMapClickListener) and the first layout (OnMapLoadedCallback).
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import com.baidu.mapapi.model.LatLng;
import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    /** The reason passed to onMapStatusChangeStart for a change the app asked for. */
    private static final int REASON_DEVELOPER = 3;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        void onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean poiShown = true;
    private boolean myLocationEnabled;
    /** Starts over central Beijing at city zoom. */
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapClickListener clickListener;
    private OnMapStatusChangeListener statusListener;
    private OnMapLoadedCallback loadedCallback;
    private OnMapLoadedCallback notifiedCallback;
    private boolean loaded;

    BaiduMap() {
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void showMapPoi(boolean show) {
        poiShown = show;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    /** Called once the map view has been laid out; at once (from the main looper) if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (loaded && callback != null) mainHandler.post(this::deliverLoaded);
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay(this);
        overlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay from the map. */
    public void clear() {
        for (Overlay overlay : overlays) overlay.detach();
        overlays.clear();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        if (update == null) return;
        MapStatus before = status;
        MapStatus after = clamp(update.applyTo(before));
        status = after;
        OnMapStatusChangeListener listener = statusListener;
        if (listener == null) return;
        listener.onMapStatusChangeStart(before, REASON_DEVELOPER);
        listener.onMapStatusChange(after);
        mainHandler.post(() -> listener.onMapStatusChangeFinish(after));
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
    }

    MapStatus currentStatus() {
        return status;
    }

    /** MapView restores a saved camera without telling the listener (the map is being rebuilt). */
    void restoreStatus(MapStatus saved) {
        status = clamp(saved);
    }

    void dispatchClick(LatLng point) {
        if (clickListener != null) clickListener.onMapClick(point);
    }

    /** From MapView's first layout; the callback runs from the main looper, after the layout pass. */
    void dispatchLoaded() {
        if (loaded) return;
        loaded = true;
        mainHandler.post(this::deliverLoaded);
    }

    /** Each callback hears of the load once. */
    private void deliverLoaded() {
        OnMapLoadedCallback callback = loadedCallback;
        if (callback != null && callback != notifiedCallback) {
            notifiedCallback = callback;
            callback.onMapLoaded();
        }
    }

    private static MapStatus clamp(MapStatus s) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, s.zoom));
        return zoom == s.zoom ? s : new MapStatus(s.target, zoom);
    }
}
