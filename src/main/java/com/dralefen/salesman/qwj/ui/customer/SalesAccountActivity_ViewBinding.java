/*
 * Binds SalesAccountActivity's seven view fields from the layout. Clicks on the input-amount text
 * and the affirm button go through debouncing listeners to the activity's onClick. Those two views
 * are kept so unbind can clear their listeners, and unbind nulls every field and throws if called
 * again.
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

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesAccountActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null, which marks the bindings as cleared.
   */
  private SalesAccountActivity target;

  /**
   * The two clickable views, kept only so unbind can detach their listeners.
   */
  private View view2131299382;

  private View view2131299143;

  @UiThread
  public SalesAccountActivity_ViewBinding(SalesAccountActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesAccountActivity_ViewBinding(final SalesAccountActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    // inputMoneyTxt is both a field and a click target, so it is fetched once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.txt_input_money, "field 'inputMoneyTxt' and method 'onClick'");
    target.inputMoneyTxt = Utils.castView(view, R.id.txt_input_money, "field 'inputMoneyTxt'", TextView.class);
    view2131299382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // finalMoneyTxt is bound without a listener because the activity only writes to it and reads
    // it.
    target.finalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_final_money, "field 'finalMoneyTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    view2131299143 = view;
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
    SalesAccountActivity target = this.target;
    // A second unbind throws rather than clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameTxt = null;
    target.moneyTxt = null;
    target.dateTxt = null;
    target.inputMoneyTxt = null;
    target.finalMoneyTxt = null;
    target.list = null;

    // Detaching the listeners releases the anonymous listener objects that reference the activity.
    view2131299382.setOnClickListener(null);
    view2131299382 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
  }
}
