/** Stand-in for the AMap location SDK (com.amap.api.location): only the members this app calls. */
package com.amap.api.location;

public class AMapLocationClientOption {

    /**
     * Only needAddress, onceLocation and interval reach this stub's client; the real SDK also acts
     * on mode, timeout and cache.
     */
    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    long httpTimeOut;
    boolean needAddress = true;
    boolean locationCacheEnable = true;
    boolean onceLocation;
    long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setHttpTimeOut(long timeOut) {
        this.httpTimeOut = timeOut;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
        this.locationCacheEnable = enable;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.onceLocation = once;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
