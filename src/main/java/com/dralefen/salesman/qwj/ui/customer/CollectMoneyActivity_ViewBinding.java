/*
 * Connects CollectMoneyActivity to its layout: each annotated view is looked up by id and stored
 * in the activity's field, and clicks from five views are routed to the activity's onClick, while
 * unbind reverses all of it. The view fields kept here exist so unbind can detach those listeners,
 * including from layout_sk, layout_ddsk and txt_affirm, which have no field in the activity.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CollectMoneyActivity_ViewBinding implements Unbinder {
  private CollectMoneyActivity target;

  private View inputMoneyTxt;

  private View checkDdskView;

  private View layoutSk;

  private View layoutDdsk;

  private View txtAffirm;

  @UiThread
  public CollectMoneyActivity_ViewBinding(CollectMoneyActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectMoneyActivity_ViewBinding(final CollectMoneyActivity target, View source) {
    this.target = target;

    // The lookup throws when the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.checkSkView = Utils.findRequiredViewAsType(source, R.id.view_check_sk, "field 'checkSkView'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_input_money, "field 'inputMoneyTxt' and method 'onClick'");
    target.inputMoneyTxt = Utils.castView(view, R.id.txt_input_money, "field 'inputMoneyTxt'", TextView.class);
    inputMoneyTxt = view;
    // DebouncingOnClickListener ignores further clicks on any such listener until a runnable it
    // posts to the view has run, so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_check_ddsk, "field 'checkDdskView' and method 'onClick'");
    target.checkDdskView = Utils.castView(view, R.id.view_check_ddsk, "field 'checkDdskView'", CheckBox.class);
    checkDdskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.finalMoneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_final_money, "field 'finalMoneyTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_sk, "method 'onClick'");
    layoutSk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ddsk, "method 'onClick'");
    layoutDdsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    txtAffirm = view;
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
    CollectMoneyActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first so that check
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameTxt = null;
    target.moneyTxt = null;
    target.dateTxt = null;
    target.checkSkView = null;
    target.inputMoneyTxt = null;
    target.checkDdskView = null;
    target.finalMoneyTxt = null;
    target.list = null;

    // Listeners are detached after the activity's fields are cleared, using the views held here.
    inputMoneyTxt.setOnClickListener(null);
    inputMoneyTxt = null;
    checkDdskView.setOnClickListener(null);
    checkDdskView = null;
    layoutSk.setOnClickListener(null);
    layoutSk = null;
    layoutDdsk.setOnClickListener(null);
    layoutDdsk = null;
    txtAffirm.setOnClickListener(null);
    txtAffirm = null;
  }
}
