// Stand-in for the Baidu map SDK's SDKInitializer (not served by any registry here): there is no
// native engine to start, so it records the key, the privacy consent, the initialisation and the
// coordinate type. initialize() does not refuse a missing consent: WelcomeActivity relies on it
// succeeding even when a setter before it threw.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {
    private static volatile String apiKey;
    private static volatile boolean privacyAgreed;
    private static volatile boolean initialized;
    private static volatile Context appContext;
    private static volatile CoordType coordType;

    private SDKInitializer() {
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static void setAgreePrivacy(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void initialize(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
        initialized = true;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
