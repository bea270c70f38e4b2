// Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served by any registry
// here): what LocationClient calls, on the main thread, with each fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
