/*
 * Connects the activity to its layout. The constructor looks up five views by id into the
 * activity's fields and attaches debounced listeners to the save and settle buttons, both routed
 * to the activity's onClick. unbind reverses all of this.
 */
package com.dralefen.salesman.qwj.ui.pda.sales;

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

public class SalesAddOrderActivity_ViewBinding implements Unbinder {
  private SalesAddOrderActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View txtSaveView;

  private View txtSettleView;

  @UiThread
  public SalesAddOrderActivity_ViewBinding(SalesAddOrderActivity target) {
    // The activity's window decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesAddOrderActivity_ViewBinding(final SalesAddOrderActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the view is missing or has the wrong type; the description string names the field
    // in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_settle, "method 'onClick'");
    txtSettleView = view;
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
    SalesAddOrderActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameTxt = null;
    target.warehouseTxt = null;
    target.list = null;
    target.moneyTxt = null;

    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtSettleView.setOnClickListener(null);
    txtSettleView = null;
  }
}
