/*
 * Binds StockRecordDetailActivity's six view fields by id and connects the copy button to the
 * activity's onClick. The one-argument constructor searches the activity's window decor view,
 * while the two-argument one searches whatever root it is given. unbind nulls the fields, detaches
 * the copy listener and refuses to run a second time.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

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

public class StockRecordDetailActivity_ViewBinding implements Unbinder {
  private StockRecordDetailActivity target;

  /**
   * Only the copy button gets a listener, so it is the one view kept for unbind to detach.
   */
  private View copyView;

  @UiThread
  public StockRecordDetailActivity_ViewBinding(StockRecordDetailActivity target) {
    // The decor view is the window's top view, so every id in the content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRecordDetailActivity_ViewBinding(final StockRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.orderNumberTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'orderNumberTxt'", TextView.class);
    target.orderXdtimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xdtime, "field 'orderXdtimeTxt'", TextView.class);
    target.orderXduserTxt = Utils.findRequiredViewAsType(source, R.id.txt_order_xduser, "field 'orderXduserTxt'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    // The copy button has no field; it is looked up only to attach the click handler, so its
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.txt_copy, "method 'onClick'");
    copyView = view;
    // Debouncing ignores rapid repeat taps, so one burst of taps copies only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRecordDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.orderNumberTxt = null;
    target.orderXdtimeTxt = null;
    target.orderXduserTxt = null;
    target.goodsList = null;
    target.countTxt = null;

    // The anonymous listener holds the activity, so removing it means the view no longer keeps the
    // activity reachable.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
