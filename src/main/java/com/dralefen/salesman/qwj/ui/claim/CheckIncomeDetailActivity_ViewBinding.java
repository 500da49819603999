/*
 * Binds the CheckIncomeDetailActivity's view fields to views in its layout and routes clicks on
 * four views to the activity's single onClick method, using Butter Knife's lookup helpers. A
 * constructor fills every field from a source view and registers the click listeners, keeping each
 * clickable view in its own field. unbind() reverses this by nulling the fields and detaching the
 * listeners, and it may run only once per binding. Both steps are marked for the UI thread.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CheckIncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); a null value marks the binding as already cleared.
   */
  private CheckIncomeDetailActivity target;

  /**
   * This and the next three fields keep the clickable views for txt_get, img_minus, img_add and
   * txt_close, so unbind() can remove their listeners without looking them up again.
   */
  private View view2131299297;

  private View view2131296927;

  private View view2131296851;

  private View view2131299213;

  @UiThread
  public CheckIncomeDetailActivity_ViewBinding(CheckIncomeDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckIncomeDetailActivity_ViewBinding(final CheckIncomeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the found view is not of the given
    // class; the quoted string only names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'nameTxt'", TextView.class);
    target.idTxt = Utils.findRequiredViewAsType(source, R.id.txt_id, "field 'idTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTxt'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'checkLayout'", LinearLayout.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.diffTxt = Utils.findRequiredViewAsType(source, R.id.txt_diff, "field 'diffTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.layout_income, "field 'incomeLayout'", LinearLayout.class);
    target.count1Txt = Utils.findRequiredViewAsType(source, R.id.txt_count1, "field 'count1Txt'", TextView.class);
    target.agreeEdt = Utils.findRequiredViewAsType(source, R.id.edt_agree, "field 'agreeEdt'", EditText.class);
    target.returnView = Utils.findRequiredViewAsType(source, R.id.view_return, "field 'returnView'", CheckBox.class);
    target.refuseEdt = Utils.findRequiredViewAsType(source, R.id.edt_refuse, "field 'refuseEdt'", EditText.class);
    target.waitEdt = Utils.findRequiredViewAsType(source, R.id.edt_wait, "field 'waitEdt'", EditText.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.view_pay, "field 'payView'", CheckBox.class);
    target.count2Txt = Utils.findRequiredViewAsType(source, R.id.txt_count2, "field 'count2Txt'", TextView.class);
    target.optionEdt = Utils.findRequiredViewAsType(source, R.id.edt_option, "field 'optionEdt'", EditText.class);
    // txt_get is both a bound field and a click target, so one findRequiredView result is cast for
    // the field and also reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_get, "field 'getTxt' and method 'onClick'");
    target.getTxt = Utils.castView(view, R.id.txt_get, "field 'getTxt'", TextView.class);
    view2131299297 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches onClick once; all four listeners call the same target.onClick, which must
    // tell the views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_minus and img_add have no field in the activity; only their click listeners are bound,
    // and the views are kept for unbind().
    view = Utils.findRequiredView(source, R.id.img_minus, "method 'onClick'");
    view2131296927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClick'");
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_close, "method 'onClick'");
    view2131299213 = view;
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
    CheckIncomeDetailActivity target = this.target;
    // A second unbind() on the same binding fails here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the view hierarchy; any field read after
    // unbind() is null.
    target.titleView = null;
    target.ordersnTxt = null;
    target.storeTxt = null;
    target.contentTxt = null;
    target.nameTxt = null;
    target.idTxt = null;
    target.codeTxt = null;
    target.numberTxt = null;
    target.brandTxt = null;
    target.categoryTxt = null;
    target.checkLayout = null;
    target.countTxt = null;
    target.diffTxt = null;
    target.inputEdt = null;
    target.incomeLayout = null;
    target.count1Txt = null;
    target.agreeEdt = null;
    target.returnView = null;
    target.refuseEdt = null;
    target.waitEdt = null;
    target.payView = null;
    target.count2Txt = null;
    target.optionEdt = null;
    target.getTxt = null;

    // The listeners capture target, so leaving them attached would keep the activity reachable
    // from its views and still deliver clicks to it.
    view2131299297.setOnClickListener(null);
    view2131299297 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131299213.setOnClickListener(null);
    view2131299213 = null;
  }
}
