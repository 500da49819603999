/*
 * Connects QueueSalesPickActivity's annotated fields to their views by id and routes taps on the
 * two pick buttons to its onClick method. The constructor looks up each view in the given source
 * and fails if a required view is missing or has the wrong type. unbind clears the fields and
 * removes the click listeners, so it can run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class QueueSalesPickActivity_ViewBinding implements Unbinder {
  private QueueSalesPickActivity target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View pickView;

  private View picksubmitView;

  @UiThread
  public QueueSalesPickActivity_ViewBinding(QueueSalesPickActivity target) {
    // By default the source is the window's decor view, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueueSalesPickActivity_ViewBinding(final QueueSalesPickActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.queueTxt = Utils.findRequiredViewAsType(source, R.id.txt_queue, "field 'queueTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_pick, "method 'onClick'");
    pickView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, which keeps
    // duplicate confirmation dialogs from opening.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_picksubmit, "method 'onClick'");
    picksubmitView = view;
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
    QueueSalesPickActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.queueTxt = null;
    target.warehouseTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;

    pickView.setOnClickListener(null);
    pickView = null;
    picksubmitView.setOnClickListener(null);
    picksubmitView = null;
  }
}
