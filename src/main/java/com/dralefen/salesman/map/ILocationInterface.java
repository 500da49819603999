/*
 * Callback BaseMapUtil invokes with each successful location fix.
 */
package com.dralefen.salesman.map;

import com.amap.api.location.AMapLocation;

public interface ILocationInterface {
    public void getLocationLatLng(AMapLocation aMapLocation);
}
