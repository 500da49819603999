/*
 * Wires DistributionOrderEditBillActivity's ButterKnife-annotated fields and its click handler to
 * views found under a root view, and undoes that wiring in unbind(). The date and save views both
 * forward clicks to the activity's single onClick, which tells them apart by view id. Their
 * references are kept here so that unbind() can detach the listeners.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class DistributionOrderEditBillActivity_ViewBinding implements Unbinder {
  private DistributionOrderEditBillActivity target;

  private View txtDateView;

  private View txtSaveView;

  @UiThread
  public DistributionOrderEditBillActivity_ViewBinding(DistributionOrderEditBillActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionOrderEditBillActivity_ViewBinding(final DistributionOrderEditBillActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // txt_date is both a bound field and a click target, so it is found once, cast to TextView and
    // given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.txt_date, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_date, "field 'dateTxt'", TextView.class);
    txtDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyGridView.class);
    target.remarksEdt = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'remarksEdt'", EditText.class);
    // txt_save has no field in the activity; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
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
    DistributionOrderEditBillActivity target = this.target;
    // A second unbind() fails with IllegalStateException because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateTxt = null;
    target.list = null;
    target.remarksEdt = null;

    txtDateView.setOnClickListener(null);
    txtDateView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
