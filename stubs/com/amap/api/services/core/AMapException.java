/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The error code of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
