// Stand-in for the Baidu location SDK's LocationClientOption (not served by any registry here):
// keeps the request settings. LocationClient uses the coordinate type (default "gcj02"), the scan
// span (the minimum time between fixes, in ms), once-location (stop after the first fix) and
// need-altitude; the mode, purpose, address, cache and kill-process settings are only recorded.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public enum BDLocationPurpose {
        Sport
    }

    String coorType = "gcj02";
    LocationMode locationMode;
    BDLocationPurpose locationPurpose;
    int scanSpan;
    boolean onceLocation;
    boolean needAddress;
    boolean needAltitude = true;
    boolean ignoreCacheException;
    boolean ignoreKillProcess;

    public LocationClientOption() {
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public BDLocationPurpose getLocationPurpose() {
        return locationPurpose;
    }

    public void setLocationPurpose(BDLocationPurpose purpose) {
        this.locationPurpose = purpose;
    }

    public void setScanSpan(int scanSpanMillis) {
        this.scanSpan = scanSpanMillis;
    }

    public void setOnceLocation(boolean once) {
        this.onceLocation = once;
    }

    public void setIsNeedAddress(boolean need) {
        this.needAddress = need;
    }

    public void setIsNeedAltitude(boolean need) {
        this.needAltitude = need;
    }

    public void SetIgnoreCacheException(boolean ignore) {
        this.ignoreCacheException = ignore;
    }

    public void setIgnoreKillProcess(boolean ignore) {
        this.ignoreKillProcess = ignore;
    }
}
