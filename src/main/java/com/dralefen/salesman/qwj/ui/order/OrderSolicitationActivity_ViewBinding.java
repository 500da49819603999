/*
 * Connects OrderSolicitationActivity's annotated view fields and its onClick handler to views
 * under a root view, and undoes that in unbind. The one-argument constructor uses the activity's
 * window decor view as the root. Each lookup is a required one, resolved by id and checked against
 * the expected type. The three clickable views are kept in fields so that unbind can detach their
 * listeners. unbind nulls every bound field and every stored view, and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class OrderSolicitationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private OrderSolicitationActivity target;

  /**
   * Holds the layout_count view so unbind can remove its listener.
   */
  private View view2131297231;

  /**
   * Holds the img_top view so unbind can remove its listener.
   */
  private View view2131296964;

  /**
   * Holds the txt_buy view so unbind can remove its listener.
   */
  private View view2131299166;

  @UiThread
  public OrderSolicitationActivity_ViewBinding(OrderSolicitationActivity target) {
    // Uses the whole window as the search root, so ids anywhere in the activity's layout resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSolicitationActivity_ViewBinding(final OrderSolicitationActivity target,
      View source) {
    this.target = target;

    View view;
    // The string names the field, for use in the message when the view is missing or of another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", NestedScrollView.class);
    target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
    target.storeTelImg = Utils.findRequiredViewAsType(source, R.id.img_store_tel, "field 'storeTelImg'", ImageView.class);
    target.storePurchaseTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_purchase, "field 'storePurchaseTxt'", TextView.class);
    target.storeReceiveTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_receive, "field 'storeReceiveTxt'", TextView.class);
    target.storeCreditTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_credit, "field 'storeCreditTxt'", TextView.class);
    target.storeAccountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_account, "field 'storeAccountTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.ruleTxt = Utils.findRequiredViewAsType(source, R.id.txt_rule, "field 'ruleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.descTxt = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'descTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    // All three views call the same target.onClick, which branches on the view id. The debouncing
    // listener drops a tap that closely follows another.
    view = Utils.findRequiredView(source, R.id.layout_count, "method 'onClick'");
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_top, "method 'onClick'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_buy, "method 'onClick'");
    view2131299166 = view;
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
    OrderSolicitationActivity target = this.target;
    // Guards against a double unbind; the target is cleared before the fields so later calls fail
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.layout = null;
    target.storeNameTxt = null;
    target.storeTelImg = null;
    target.storePurchaseTxt = null;
    target.storeReceiveTxt = null;
    target.storeCreditTxt = null;
    target.storeAccountTxt = null;
    target.nameTxt = null;
    target.ruleTxt = null;
    target.dateTxt = null;
    target.descTxt = null;
    target.inputEdt = null;
    target.list = null;
    target.countTxt = null;
    target.totalTxt = null;
    target.numberTxt = null;

    // Removing the listeners stops these views from holding the target after unbind.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131299166.setOnClickListener(null);
    view2131299166 = null;
  }
}
