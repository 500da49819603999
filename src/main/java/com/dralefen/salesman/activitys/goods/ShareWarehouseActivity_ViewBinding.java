/*
 * Connects the warehouse search screen's title bar, search box, query button and list to its
 * fields by resource id, and clears them again on unbind. Binding once and unbinding once is the
 * expected pairing; a second unbind throws.
 */
package com.dralefen.salesman.activitys.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ShareWarehouseActivity_ViewBinding implements Unbinder {
  private ShareWarehouseActivity target;

  @UiThread
  public ShareWarehouseActivity_ViewBinding(ShareWarehouseActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWarehouseActivity_ViewBinding(ShareWarehouseActivity target, View source) {
    // Stored first so unbind can later clear this activity's fields.
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class; the quoted text
    // names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.etShareWarehouseSearch = Utils.findRequiredViewAsType(source, R.id.et_share_warehouse_search, "field 'etShareWarehouseSearch'", EditText.class);
    target.tvShareWarehouseQuery = Utils.findRequiredViewAsType(source, R.id.tv_share_warehouse_query, "field 'tvShareWarehouseQuery'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the views are released.
    ShareWarehouseActivity target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view bound above, so the activity holds no views after unbind.
    target.titleBar = null;
    target.etShareWarehouseSearch = null;
    target.tvShareWarehouseQuery = null;
    target.recyclerView = null;
  }
}
