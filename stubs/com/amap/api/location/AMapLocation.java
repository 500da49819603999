/**
 * Stand-in for the AMap location SDK (com.amap.api.location): only the members this app calls.
 * A fix is a platform Location plus the address text and error state the client fills in.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    String address = "";
    String street = "";
    String streetNum = "";
    String description = "";
    int errorCode;
    String errorInfo = "";

    AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }

    public String getDescription() {
        return description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
