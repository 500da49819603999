/*
 * Connects SalesOrderDetailActivity to its layout. The constructor looks up each annotated view by
 * id and stores it in the activity's fields. It also attaches click listeners to the four action
 * views, and each one forwards to the activity's single onClick. unbind clears the fields and
 * removes those listeners, and it may be called only once.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private SalesOrderDetailActivity target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners; txt_two is also
   * stored in the activity's twoTxt field.
   */
  private View twoView;
  private View orderCopyView;
  private View oneView;
  private View threeView;

  @UiThread
  public SalesOrderDetailActivity_ViewBinding(SalesOrderDetailActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesOrderDetailActivity_ViewBinding(final SalesOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the quoted text
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
    target.salerTxt = Utils.findRequiredViewAsType(source, R.id.txt_saler, "field 'salerTxt'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // txt_two is looked up once and serves both as the twoTxt field and as a click source.
    view = Utils.findRequiredView(source, R.id.txt_two, "field 'twoTxt' and method 'onClick'");
    target.twoTxt = Utils.castView(view, R.id.txt_two, "field 'twoTxt'", TextView.class);
    twoView = view;
    // The debouncing listener ignores repeat taps that come in quick succession, so one quick
    // double tap on a button opens one screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // txt_order_copy, txt_one and txt_three have no field and only a click listener; onClick tells
    // the buttons apart by view id.
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "method 'onClick'");
    orderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_one, "method 'onClick'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_three, "method 'onClick'");
    threeView = view;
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
    // The target is copied to a local and the field is cleared first, so a second unbind throws
    // instead of clearing an activity twice.
    SalesOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.nameTxt = null;
    target.warehouseTxt = null;
    target.list = null;
    target.msgTxt = null;
    target.ordersnTxt = null;
    target.timeTxt = null;
    target.salerTxt = null;
    target.bottomLayout = null;
    target.twoTxt = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listener classes.
    twoView.setOnClickListener(null);
    twoView = null;
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    threeView.setOnClickListener(null);
    threeView = null;
  }
}
