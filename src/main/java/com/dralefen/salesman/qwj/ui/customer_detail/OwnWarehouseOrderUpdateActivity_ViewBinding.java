/*
 * Binds the views of OwnWarehouseOrderUpdateActivity's layout into the activity's fields. It also
 * routes clicks on the choose, add, save and submit views to the activity's one onClick method.
 * The two-argument constructor does every lookup and fails if a required view is missing or has
 * the wrong type; the one-argument constructor searches from the window's decor view. Each
 * clickable view is kept in a field so that unbind can detach its listener, and unbind may run
 * only once.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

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

public class OwnWarehouseOrderUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private OwnWarehouseOrderUpdateActivity target;

  private View view2131299202;

  private View view2131299132;

  private View view2131299582;

  private View view2131299645;

  @UiThread
  public OwnWarehouseOrderUpdateActivity_ViewBinding(OwnWarehouseOrderUpdateActivity target) {
    // The decor view holds the whole window, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnWarehouseOrderUpdateActivity_ViewBinding(final OwnWarehouseOrderUpdateActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'list'", RecyclerView.class);
    // This view needs both a field and a click listener, so it is found once as a plain View and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.txt_choose, "field 'chooseTxt' and method 'onClick'");
    target.chooseTxt = Utils.castView(view, R.id.txt_choose, "field 'chooseTxt'", TextView.class);
    view2131299202 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released on the main thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    view2131299132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    view2131299582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
    view2131299645 = view;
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
    OwnWarehouseOrderUpdateActivity target = this.target;
    // Clearing target first makes any later call throw here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.customerTxt = null;
    target.remarksEdt = null;
    target.list = null;
    target.chooseTxt = null;

    // Each anonymous listener holds the activity, so listeners are detached before the view
    // references are dropped.
    view2131299202.setOnClickListener(null);
    view2131299202 = null;
    view2131299132.setOnClickListener(null);
    view2131299132 = null;
    view2131299582.setOnClickListener(null);
    view2131299582 = null;
    view2131299645.setOnClickListener(null);
    view2131299645 = null;
  }
}
