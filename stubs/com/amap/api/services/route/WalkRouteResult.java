/** Stand-in for the AMap search SDK (com.amap.api.services): only the members this app calls. */
package com.amap.api.services.route;

/** The result of a walking route search; this app never starts one. */
public class WalkRouteResult {
}
