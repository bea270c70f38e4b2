// Stand-in for the Baidu location SDK's LocationClient (not served by any registry here; the real
// one is a native positioning engine): fixes come from Android's LocationManager, so Robolectric's
// ShadowLocationManager drives it in tests. While started it listens to the GPS and network
// providers on the main looper (minimum time = the option's scan span) and, at start, reports the
// newer of the two providers' last known fixes. Each fix becomes a BDLocation in the option's
// coordinate type and goes to every registered listener on the main thread. Without a location
// permission a start or request reports one fix of type 62 (no fix possible). Once-location stops
// the client after the first report; stop() ends the reports, including ones already queued.
// Building a client before setAgreePrivacy(true) throws, as the callers' try/catch blocks expect.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    /** locType of a report when no fix can be made (no location permission, no location service). */
    static final int TYPE_NO_FIX = 62;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static volatile String key;
    private static volatile boolean privacyAgreed;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final ProviderListener providerListener = new ProviderListener();
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public static void setKey(String apiKey) {
        key = apiKey;
    }

    public static void setAgreePrivacy(boolean agreed) {
        privacyAgreed = agreed;
    }

    public LocationClient(Context context) throws Exception {
        if (!privacyAgreed) {
            throw new Exception("LocationClient: call LocationClient.setAgreePrivacy(true) first");
        }
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    /** A new option takes effect at once: a started client re-registers with its scan span. */
    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
        if (started && canLocate()) {
            locationManager.removeUpdates(providerListener);
            listenToProviders();
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        if (!canLocate()) {
            report(new BDLocation(TYPE_NO_FIX));
            return;
        }
        listenToProviders();
        reportLastKnown();
    }

    public void stop() {
        if (!started) return;
        started = false;
        if (locationManager != null) locationManager.removeUpdates(providerListener);
    }

    /** A stopped client is started again; a started one reports the newest known fix again. */
    public void requestLocation() {
        if (!started) {
            start();
        } else if (!canLocate()) {
            report(new BDLocation(TYPE_NO_FIX));
        } else {
            reportLastKnown();
        }
    }

    private boolean canLocate() {
        return locationManager != null
                && (granted(Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(Manifest.permission.ACCESS_COARSE_LOCATION));
    }

    private boolean granted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void listenToProviders() {
        List<String> available = locationManager.getAllProviders();
        for (String provider : PROVIDERS) {
            if (!available.contains(provider)) continue;
            try {
                locationManager.requestLocationUpdates(provider, Math.max(0, option.scanSpan), 0f,
                        providerListener, Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException ignored) {
                // The provider refuses this app (e.g. coarse permission only for GPS); skip it.
            }
        }
    }

    private void reportLastKnown() {
        Location newest = null;
        for (String provider : PROVIDERS) {
            try {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
            } catch (SecurityException | IllegalArgumentException ignored) {
                // No last fix from this provider.
            }
        }
        if (newest != null) report(toBDLocation(newest));
    }

    private BDLocation toBDLocation(Location fix) {
        return new BDLocation(fix, option.coorType, option.needAltitude);
    }

    /** Reports from the main looper, unless the client has been stopped by then. */
    private void report(BDLocation location) {
        mainHandler.post(() -> {
            if (started) dispatch(location);
        });
    }

    private void dispatch(BDLocation location) {
        for (BDAbstractLocationListener listener : listeners) listener.onReceiveLocation(location);
        if (option.onceLocation) stop();
    }

    private final class ProviderListener implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            if (started && location != null) dispatch(toBDLocation(location));
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
