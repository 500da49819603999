/*
 * Connects the merge-send activity's annotated fields to views under a root view and routes taps
 * on four views to its onClick through debouncing listeners. The one-argument constructor uses the
 * window's decor view as the root. unbind clears the fields and listeners and may run only once
 * for each binding.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LogisticsMergeSendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private LogisticsMergeSendActivity target;

  /**
   * Clicked views are kept here only so unbind can remove their listeners.
   */
  private View view2131299205;

  private View view2131296927;

  private View view2131296851;

  private View view2131297174;

  @UiThread
  public LogisticsMergeSendActivity_ViewBinding(LogisticsMergeSendActivity target) {
    // Uses the decor view as the root, so the layout must already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsMergeSendActivity_ViewBinding(final LogisticsMergeSendActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the view is missing or has the
    // wrong type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.busTxt = Utils.findRequiredViewAsType(source, R.id.txt_bus, "field 'busTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressTxt'", TextView.class);
    target.swarehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_swarehouse, "field 'swarehouseTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    // The choose-user text is both a bound field and a click target, so it is found once and then
    // cast to TextView.
    view = Utils.findRequiredView(source, R.id.txt_choose_user, "field 'chooseUserTxt' and method 'onClick'");
    target.chooseUserTxt = Utils.castView(view, R.id.txt_choose_user, "field 'chooseUserTxt'", TextView.class);
    view2131299205 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.snEdt = Utils.findRequiredViewAsType(source, R.id.edt_sn, "field 'snEdt'", EditText.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'checkView'", CheckBox.class);
    // Minus, plus and the bottom bar have no fields and are held only for listener removal.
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
    LogisticsMergeSendActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.warehouseTxt = null;
    target.busTxt = null;
    target.addressTxt = null;
    target.swarehouseTxt = null;
    target.codeTxt = null;
    target.chooseUserTxt = null;
    target.snEdt = null;
    target.inputEdt = null;
    target.checkView = null;

    // Removing listeners means the views no longer hold callbacks into the activity.
    view2131299205.setOnClickListener(null);
    view2131299205 = null;
    view2131296927.setOnClickListener(null);
    view2131296927 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
