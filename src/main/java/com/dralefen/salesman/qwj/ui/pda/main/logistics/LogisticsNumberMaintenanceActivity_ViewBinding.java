/*
 * Connects the number-maintenance activity's eight view fields from a root view and forwards taps
 * on the bottom bar to its onClick through a debouncing listener. unbind nulls those fields, drops
 * the listener, and throws if it is called twice.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LogisticsNumberMaintenanceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null so a later call can detect the cleared state.
   */
  private LogisticsNumberMaintenanceActivity target;

  /**
   * The bottom bar is held only so unbind can remove its click listener.
   */
  private View view2131297174;

  @UiThread
  public LogisticsNumberMaintenanceActivity_ViewBinding(LogisticsNumberMaintenanceActivity target) {
    // Roots the lookup at the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsNumberMaintenanceActivity_ViewBinding(final LogisticsNumberMaintenanceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view type does not
    // match.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.snLayout = Utils.findRequiredViewAsType(source, R.id.layout_sn, "field 'snLayout'", LinearLayout.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.snTxt = Utils.findRequiredViewAsType(source, R.id.txt_sn, "field 'snTxt'", TextView.class);
    target.codeLayout = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'codeLayout'", LinearLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'orderLayout'", LinearLayout.class);
    target.countEdt = Utils.findRequiredViewAsType(source, R.id.edt_count, "field 'countEdt'", EditText.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    // The bottom bar has no field, so it is fetched only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.layout_bottom, "method 'onClick'");
    view2131297174 = view;
    // The debouncing listener suppresses rapid repeat taps, which limits duplicate submit
    // requests.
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
    LogisticsNumberMaintenanceActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.snLayout = null;
    target.codeTxt = null;
    target.snTxt = null;
    target.codeLayout = null;
    target.orderLayout = null;
    target.countEdt = null;
    target.ordersnTxt = null;

    // The listener is cleared before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
  }
}
