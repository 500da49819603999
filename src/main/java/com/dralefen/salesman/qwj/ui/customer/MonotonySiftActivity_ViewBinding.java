/*
 * Connects MonotonySiftActivity to its layout. The constructor finds each view by id, casts it
 * into the activity's fields, and gives the five clickable views debouncing listeners that all
 * forward to the activity's single onClick, which then switches on the view id. The clickable
 * views are also kept here so that unbind can detach their listeners. unbind nulls the activity's
 * view fields and the listeners, and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class MonotonySiftActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind is detected.
   */
  private MonotonySiftActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131299675;

  private View view2131299674;

  private View view2131297146;

  private View view2131299208;

  private View view2131299143;

  @UiThread
  public MonotonySiftActivity_ViewBinding(MonotonySiftActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonotonySiftActivity_ViewBinding(final MonotonySiftActivity target, View source) {
    this.target = target;

    View view;
    target.xyRadio = Utils.findRequiredViewAsType(source, R.id.radio_xy, "field 'xyRadio'", RadioButton.class);
    target.xysxRadio = Utils.findRequiredViewAsType(source, R.id.radio_xysx, "field 'xysxRadio'", RadioButton.class);
    target.cjRadio = Utils.findRequiredViewAsType(source, R.id.radio_cj, "field 'cjRadio'", RadioButton.class);
    // timeStartTxt is both a bound field and a click target, so it is fetched once as a View, then
    // cast and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
    target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
    view2131299675 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same field-plus-listener pattern for the end-date text.
    view = Utils.findRequiredView(source, R.id.txt_time_end, "field 'timeEndTxt' and method 'onClick'");
    target.timeEndTxt = Utils.castView(view, R.id.txt_time_end, "field 'timeEndTxt'", TextView.class);
    view2131299674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.whxCheck = Utils.findRequiredViewAsType(source, R.id.check_whx, "field 'whxCheck'", CheckBox.class);
    target.bfCheck = Utils.findRequiredViewAsType(source, R.id.check_bfhx, "field 'bfCheck'", CheckBox.class);
    // The layout, clear and affirm views are click-only and get no activity field, only a kept
    // reference for unbind.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
    view2131299208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    view2131299143 = view;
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
    MonotonySiftActivity target = this.target;
    // Unbinding twice fails loudly instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xyRadio = null;
    target.xysxRadio = null;
    target.cjRadio = null;
    target.timeStartTxt = null;
    target.timeEndTxt = null;
    target.whxCheck = null;
    target.bfCheck = null;

    // Removing each listener drops the anonymous listener objects, which hold a reference to the
    // activity.
    view2131299675.setOnClickListener(null);
    view2131299675 = null;
    view2131299674.setOnClickListener(null);
    view2131299674 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131299208.setOnClickListener(null);
    view2131299208 = null;
    view2131299143.setOnClickListener(null);
    view2131299143 = null;
  }
}
