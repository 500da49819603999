/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.geocoder;

/** The result of a forward geocode; this app never starts one. */
public class GeocodeResult {
}
