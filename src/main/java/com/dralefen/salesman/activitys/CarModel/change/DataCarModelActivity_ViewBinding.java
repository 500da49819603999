/*
 * Connects the four view fields of DataCarModelActivity to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, and the two-argument
 * constructor fills the fields from the given root. unbind nulls the same fields.
 */
package com.dralefen.salesman.activitys.CarModel.change;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DataCarModelActivity_ViewBinding implements Unbinder {
  private DataCarModelActivity target;

  @UiThread
  public DataCarModelActivity_ViewBinding(DataCarModelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataCarModelActivity_ViewBinding(DataCarModelActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the stated class, so all four
    // views must exist in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.imgCarBrandLogo = Utils.findRequiredViewAsType(source, R.id.img_car_brand_logo, "field 'imgCarBrandLogo'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCarModelActivity target = this.target;
    // target is nulled on the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgCarBrandLogo = null;
    target.tvCarBrand = null;
    target.recyclerView = null;
  }
}
