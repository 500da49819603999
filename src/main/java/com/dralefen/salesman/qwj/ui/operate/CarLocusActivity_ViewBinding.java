/*
 * ButterKnife binding for CarLocusActivity. It finds the title bar and the map view by id in the
 * given root and fails at once if either is absent or of the wrong type. unbind sets both fields
 * back to null.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CarLocusActivity_ViewBinding implements Unbinder {
  private CarLocusActivity target;

  @UiThread
  public CarLocusActivity_ViewBinding(CarLocusActivity target) {
    // Searching the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLocusActivity_ViewBinding(CarLocusActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLocusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws instead of clearing again.
    this.target = null;

    target.titleView = null;
    target.mapView = null;
  }
}
