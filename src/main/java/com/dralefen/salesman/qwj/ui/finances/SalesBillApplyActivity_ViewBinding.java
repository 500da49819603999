/*
 * Connects SalesBillApplyActivity's fields to views found by id in the source view, and routes
 * clicks on four views to the activity's onClick. A view that is both a field and a click target
 * is found once with findRequiredView and then cast, so one lookup serves both. Each clickable
 * view is kept in its own field so that unbind can remove its listener. unbind clears every bound
 * field and listener, and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.finances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesBillApplyActivity_ViewBinding implements Unbinder {
  private SalesBillApplyActivity target;

  /**
   * Holds the layout_bottom view only so unbind can detach its listener; the fields below do the
   * same for txt_choose, txt_type and txt_tax.
   */
  private View view2131297174;

  private View view2131299202;

  private View view2131299692;

  private View view2131299655;

  @UiThread
  public SalesBillApplyActivity_ViewBinding(SalesBillApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesBillApplyActivity_ViewBinding(final SalesBillApplyActivity target, View source) {
    this.target = target;

    // Scratch reference, reused for each clickable view in turn.
    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.headerTxt = Utils.findRequiredViewAsType(source, R.id.txt_header, "field 'headerTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_type, "field 'typeTxt' and method 'onClick'");
    target.typeTxt = Utils.castView(view, R.id.txt_type, "field 'typeTxt'", TextView.class);
    view2131299692 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then forwards the
    // rest to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_tax, "field 'taxtTxt' and method 'onClick'");
    target.taxtTxt = Utils.castView(view, R.id.txt_tax, "field 'taxtTxt'", TextView.class);
    view2131299655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentEdt = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'contentEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // txt_choose and layout_bottom are click targets only, with no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.txt_choose, "method 'onClick'");
    view2131299202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bottom, "method 'onClick'");
    view2131297174 = view;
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
    SalesBillApplyActivity target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.customerTxt = null;
    target.headerTxt = null;
    target.typeTxt = null;
    target.moneyTxt = null;
    target.taxtTxt = null;
    target.contentEdt = null;
    target.list = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view2131299692.setOnClickListener(null);
    view2131299692 = null;
    view2131299655.setOnClickListener(null);
    view2131299655 = null;
    view2131299202.setOnClickListener(null);
    view2131299202 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
