/*
 * Callback receiving the route path found by BaseMapUtil.routePlanSearch.
 */
package com.dralefen.salesman.map;

import com.amap.api.services.route.DrivePath;

public interface IBaseMapInterface {
    public void distance(DrivePath drivePath);
}
