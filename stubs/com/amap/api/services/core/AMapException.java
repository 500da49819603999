/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
