/** Stand-in for the AMap 3D map SDK (com.amap.api.maps.model): only the members this app calls. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/** An icon: either a drawn bitmap or the id of a drawable resource. */
public class BitmapDescriptor {

    private final Bitmap bitmap;
    private final int resourceId;

    BitmapDescriptor(Bitmap bitmap, int resourceId) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
    }
}
