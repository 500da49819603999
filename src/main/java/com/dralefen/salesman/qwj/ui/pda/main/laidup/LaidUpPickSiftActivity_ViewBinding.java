/*
 * Looks up the views of the LaidUpPickSiftActivity screen, stores them in the activity's fields,
 * and sends their clicks to the activity's single onClick(View). It implements Butter Knife's
 * Unbinder so these links can be released later. The two-argument constructor does all the
 * lookups; the one-argument form searches from the activity's window decor view. Seven clickable
 * views are also kept in this object's own fields, only so unbind can detach their listeners.
 * unbind may run once per instance.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class LaidUpPickSiftActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and serves as the flag that the bindings are already cleared.
   */
  private LaidUpPickSiftActivity target;

  private View timeStartView;
  private View timeEndView;
  private View warehouseView;
  private View taskView;
  private View layoutView;
  private View clearView;
  private View affirmView;

  @UiThread
  public LaidUpPickSiftActivity_ViewBinding(LaidUpPickSiftActivity target) {
    // Searches the whole window hierarchy, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaidUpPickSiftActivity_ViewBinding(final LaidUpPickSiftActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted description only feeds that error message.
    target.title1Txt = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'title1Txt'", TextView.class);
    target.title2Txt = Utils.findRequiredViewAsType(source, R.id.txt_title2, "field 'title2Txt'", TextView.class);
    View view;
    // The time-start, time-end, warehouse and task text views are each fetched once and used
    // twice: cast into an activity field and given a click listener.
    view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
    target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
    timeStartView = view;
    // Every listener here forwards to the same target.onClick, so that method must tell the
    // sources apart by view id. DebouncingOnClickListener filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_time_end, "field 'timeEndTxt' and method 'onClick'");
    target.timeEndTxt = Utils.castView(view, R.id.txt_time_end, "field 'timeEndTxt'", TextView.class);
    timeEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_warehouse, "field 'warehouseTxt' and method 'onClick'");
    target.warehouseTxt = Utils.castView(view, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    warehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_task, "field 'taskTxt' and method 'onClick'");
    target.taskTxt = Utils.castView(view, R.id.txt_task, "field 'taskTxt'", TextView.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three status check boxes and the background layout are only stored on the activity; no
    // listener is attached to them here.
    target.unpickView = Utils.findRequiredViewAsType(source, R.id.view_unpick, "field 'unpickView'", CheckBox.class);
    target.pickingView = Utils.findRequiredViewAsType(source, R.id.view_picking, "field 'pickingView'", CheckBox.class);
    target.pickedView = Utils.findRequiredViewAsType(source, R.id.view_picked, "field 'pickedView'", CheckBox.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'bgLayout'", LinearLayout.class);
    // The root layout, clear and affirm views are clickable but have no activity field, so they
    // are held only in this object for unbind.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    affirmView = view;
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
    LaidUpPickSiftActivity target = this.target;
    // A second call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is rejected even if the clean-up below
    // throws.
    this.target = null;

    target.title1Txt = null;
    target.title2Txt = null;
    target.timeStartTxt = null;
    target.timeEndTxt = null;
    target.warehouseTxt = null;
    target.taskTxt = null;
    target.unpickView = null;
    target.pickingView = null;
    target.pickedView = null;
    target.bgLayout = null;

    // Removing each listener drops the anonymous class that captures the activity, so the views no
    // longer reference it after unbinding.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    warehouseView.setOnClickListener(null);
    warehouseView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
