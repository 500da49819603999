/*
 * Binds DailyDutyAddActivity's view fields and click handlers by id, and undoes both in unbind.
 * The two-argument constructor looks up each view in source, casts it to the field's type and
 * attaches a DebouncingOnClickListener that forwards to onClick or onTimeClick; the one-argument
 * form uses the activity window's decor view as source. Each clickable view is also kept in a
 * field of its own so that unbind can detach its listener later.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DailyDutyAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  private DailyDutyAddActivity target;

  /**
   * The clickable views are held here only so that unbind can remove their listeners.
   */
  private View view2131299706;

  private View view2131299628;

  private View view2131299280;

  private View view2131299582;

  @UiThread
  public DailyDutyAddActivity_ViewBinding(DailyDutyAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyDutyAddActivity_ViewBinding(final DailyDutyAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when the id is not found in
    // source.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // userTxt is both a bound field and a click source, so one lookup serves both and its
    // description names both.
    view = Utils.findRequiredView(source, R.id.txt_user, "field 'userTxt' and method 'onClick'");
    target.userTxt = Utils.castView(view, R.id.txt_user, "field 'userTxt'", TextView.class);
    view2131299706 = view;
    // The debouncing listener lets a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The start and end time views both forward to onTimeClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.txt_stime, "field 'stimeTxt' and method 'onTimeClick'");
    target.stimeTxt = Utils.castView(view, R.id.txt_stime, "field 'stimeTxt'", TextView.class);
    view2131299628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_etime, "field 'etimeTxt' and method 'onTimeClick'");
    target.etimeTxt = Utils.castView(view, R.id.txt_etime, "field 'etimeTxt'", TextView.class);
    view2131299280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick(p0);
      }
    });
    // The save view has no field; it is bound only for its click, which shares onClick with
    // userTxt.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    view2131299582 = view;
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
    DailyDutyAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.userTxt = null;
    target.stimeTxt = null;
    target.etimeTxt = null;

    // Listeners are removed so the views no longer hold the listeners that forward to the
    // activity.
    view2131299706.setOnClickListener(null);
    view2131299706 = null;
    view2131299628.setOnClickListener(null);
    view2131299628 = null;
    view2131299280.setOnClickListener(null);
    view2131299280 = null;
    view2131299582.setOnClickListener(null);
    view2131299582 = null;
  }
}
