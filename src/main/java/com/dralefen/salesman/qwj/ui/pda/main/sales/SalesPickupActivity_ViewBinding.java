/*
 * Connects SalesPickupActivity to its layout: it looks up the radio group by id and routes clicks
 * on img, img_sift and img_scan to the activity's onClick, and unbind undoes both.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class SalesPickupActivity_ViewBinding implements Unbinder {
  private SalesPickupActivity target;

  private View view2131296848;

  private View view2131296955;

  private View view2131296951;

  @UiThread
  public SalesPickupActivity_ViewBinding(SalesPickupActivity target) {
    // Without an explicit root, the search covers the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPickupActivity_ViewBinding(final SalesPickupActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required and typed, so a layout without this id, or with another view class
    // there, fails at bind time.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.view_group, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    // Debounced listener: a tap that follows another immediately is dropped, so back, filter or
    // scan does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    view2131296955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view2131296951 = view;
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
    SalesPickupActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;

    // Listeners are removed and references dropped so these views no longer lead back to the
    // activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296955.setOnClickListener(null);
    view2131296955 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
