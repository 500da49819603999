/*
 * Binds OrderEditPartActivity's five view fields and three clickable views (store phone icon, add
 * and save) to its layout. Each click is forwarded through a debouncing listener to the activity's
 * onClick, which tells the views apart by id. unbind may run once: it nulls the fields, then
 * detaches each listener and drops the holder.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderEditPartActivity_ViewBinding implements Unbinder {
  private OrderEditPartActivity target;

  private View imgStoreTelView;
  private View txtAddView;
  private View txtSaveView;

  @UiThread
  public OrderEditPartActivity_ViewBinding(OrderEditPartActivity target) {
    // The decor view is the search root, so ids are found anywhere in the activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEditPartActivity_ViewBinding(final OrderEditPartActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or its view has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_store_tel, "method 'onClick'");
    imgStoreTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    txtAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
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
    OrderEditPartActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.storeNameTxt = null;
    target.goodsList = null;
    target.totalTxt = null;
    target.countTxt = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    imgStoreTelView.setOnClickListener(null);
    imgStoreTelView = null;
    txtAddView.setOnClickListener(null);
    txtAddView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
