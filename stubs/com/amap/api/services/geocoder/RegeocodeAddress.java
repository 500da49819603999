/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.geocoder;

/** An address found by reverse geocoding; the stand-in never finds one, so it stays empty. */
public class RegeocodeAddress {

    private String formatAddress = "";
    private String adCode = "";

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getAdCode() {
        return adCode;
    }
}
