/*
 * Looks up the four view fields of LocationInventoryGoodsActivity in its window, assigns them, and
 * clears them again on unbind.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LocationInventoryGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private LocationInventoryGoodsActivity target;

  @UiThread
  public LocationInventoryGoodsActivity_ViewBinding(LocationInventoryGoodsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationInventoryGoodsActivity_ViewBinding(LocationInventoryGoodsActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws, with a message naming the field, if the id is absent from the
    // layout or the view has another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.locationTxt = Utils.findRequiredViewAsType(source, R.id.txt_location, "field 'locationTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationInventoryGoodsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves any later use of them in the activity to fail with a
    // NullPointerException.
    target.titleView = null;
    target.locationTxt = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
