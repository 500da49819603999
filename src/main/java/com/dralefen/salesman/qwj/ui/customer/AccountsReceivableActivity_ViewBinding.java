/*
 * Binds AccountsReceivableActivity's views to its fields by ID and sends clicks on three layouts
 * to the activity's onClick, and unbind undoes both steps. The constructor must run after the
 * activity's content view is set, because every lookup is required and fails if its ID is missing
 * from the tree under source. unbind may run only once: target is checked and cleared first, so a
 * second call throws instead of touching the views again.
 */
package com.dralefen.salesman.qwj.ui.customer;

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
import com.dralefen.salesman.views.MyTitleBar;

public class AccountsReceivableActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private AccountsReceivableActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the two fields below serve the
   * same purpose.
   */
  private View lauoutAreaView;

  private View layoutUserView;

  private View lauoutSalesView;

  @UiThread
  public AccountsReceivableActivity_ViewBinding(AccountsReceivableActivity target) {
    // With no explicit root, every lookup searches the window's decor view, so any view the
    // activity shows can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountsReceivableActivity_ViewBinding(final AccountsReceivableActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.areaTxt = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'areaTxt'", TextView.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
    target.yskTotalTxt = Utils.findRequiredViewAsType(source, R.id.txt_ysk_total, "field 'yskTotalTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lauout_area, "method 'onClick'");
    lauoutAreaView = view;
    // Each anonymous listener captures target, so these views keep the activity reachable until
    // unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_user, "method 'onClick'");
    layoutUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauout_sales, "method 'onClick'");
    lauoutSalesView = view;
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
    AccountsReceivableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that a repeated call fails at the check above.
    this.target = null;

    target.titleView = null;
    target.areaTxt = null;
    target.userTxt = null;
    target.yskTotalTxt = null;
    target.totalTxt = null;
    target.refreshLayout = null;
    target.list = null;

    lauoutAreaView.setOnClickListener(null);
    lauoutAreaView = null;
    layoutUserView.setOnClickListener(null);
    layoutUserView = null;
    lauoutSalesView.setOnClickListener(null);
    lauoutSalesView = null;
  }
}
