/*
 * Connects ScanLogisticsCodeActivity's title bar and input field to their views by id, and routes
 * taps on the scan icon to its onClick. unbind reverses this. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ScanLogisticsCodeActivity_ViewBinding implements Unbinder {
  private ScanLogisticsCodeActivity target;

  /**
   * Kept so that unbind can detach the click listener from the scan icon.
   */
  private View imgScanView;

  @UiThread
  public ScanLogisticsCodeActivity_ViewBinding(ScanLogisticsCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanLogisticsCodeActivity_ViewBinding(final ScanLogisticsCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    imgScanView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so one tap starts one scan.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanLogisticsCodeActivity target = this.target;
    // Only one unbind is allowed: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;

    imgScanView.setOnClickListener(null);
    imgScanView = null;
  }
}
