/*
 * Connects LocationInventoryActivity's warehouseTxt, refreshLayout and list fields to views found
 * under a root view. Clicks on the warehouse text and the image go to the activity's onClick
 * through DebouncingOnClickListener. unbind undoes all of this and may run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class LocationInventoryActivity_ViewBinding implements Unbinder {
  private LocationInventoryActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131299713;

  private View view2131296848;

  @UiThread
  public LocationInventoryActivity_ViewBinding(LocationInventoryActivity target) {
    // When only the activity is given, its window's decor view is the root that gets searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationInventoryActivity_ViewBinding(final LocationInventoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing; the message names the field and method that
    // need the view.
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    view2131299713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationInventoryActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warehouseTxt = null;
    target.refreshLayout = null;
    target.list = null;

    view2131299713.setOnClickListener(null);
    view2131299713 = null;
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
  }
}
