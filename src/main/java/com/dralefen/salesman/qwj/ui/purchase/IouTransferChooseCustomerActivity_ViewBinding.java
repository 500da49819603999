/*
 * Binds the views of an IouTransferChooseCustomerActivity to its fields and routes clicks on three
 * of them to its onClick. Each required view is looked up under the source root and cast to its
 * field's type. The clickable views are also kept in this object's fields so that unbind can
 * detach their listeners, and unbind may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class IouTransferChooseCustomerActivity_ViewBinding implements Unbinder {
  private IouTransferChooseCustomerActivity target;

  /**
   * These three fields keep the clickable views only so that unbind can remove their listeners.
   */
  private View view2131299154;

  private View view2131297204;

  private View view2131299645;

  @UiThread
  public IouTransferChooseCustomerActivity_ViewBinding(IouTransferChooseCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IouTransferChooseCustomerActivity_ViewBinding(final IouTransferChooseCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // areaTxt is both a bound field and a click target, so one lookup feeds the cast, the stored
    // view and the listener.
    view = Utils.findRequiredView(source, R.id.txt_area, "field 'areaTxt' and method 'onClick'");
    target.areaTxt = Utils.castView(view, R.id.txt_area, "field 'areaTxt'", TextView.class);
    view2131299154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkView = Utils.findRequiredViewAsType(source, R.id.view_check, "field 'checkView'", CheckBox.class);
    // layout_check is bound for its click only and has no field, so the activity reaches the
    // checkbox through checkView.
    view = Utils.findRequiredView(source, R.id.layout_check, "method 'onClick'");
    view2131297204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    view2131299645 = view;
    // All three listeners call the same onClick, which branches on the clicked view's id.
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
    IouTransferChooseCustomerActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.areaTxt = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;
    target.checkView = null;

    // Removing each listener releases the anonymous listener that captures target, so the views
    // stop referring to the activity.
    view2131299154.setOnClickListener(null);
    view2131299154 = null;
    view2131297204.setOnClickListener(null);
    view2131297204 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
  }
}
