/*
 * Connects the four view fields of DataCarDisplacementActivity to views in its layout and clears
 * them again. The one-argument constructor looks them up in the window's decor view. The
 * two-argument constructor fills titleBar, imgCarBrandLogo, tvCarBrand and recyclerView from the
 * given root, and unbind nulls those same fields.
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

public class DataCarDisplacementActivity_ViewBinding implements Unbinder {
  private DataCarDisplacementActivity target;

  @UiThread
  public DataCarDisplacementActivity_ViewBinding(DataCarDisplacementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DataCarDisplacementActivity_ViewBinding(DataCarDisplacementActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another class, so the
    // layout must contain all four ids with these widget types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.imgCarBrandLogo = Utils.findRequiredViewAsType(source, R.id.img_car_brand_logo, "field 'imgCarBrandLogo'", ImageView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataCarDisplacementActivity target = this.target;
    // target serves as the bound flag: it is nulled on the first unbind, so a second call throws
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.imgCarBrandLogo = null;
    target.tvCarBrand = null;
    target.recyclerView = null;
  }
}
