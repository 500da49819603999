/*
 * Looks up the views of a PendingReviewSiftActivity, puts them in the activity's fields and sends
 * clicks on five of them to its single onClick(View). References to those clicked views are kept
 * here so unbind() can detach their listeners later. unbind() works only once: after it, target is
 * null and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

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

public class PendingReviewSiftActivity_ViewBinding implements Unbinder {
  private PendingReviewSiftActivity target;

  /**
   * Kept only so unbind() can remove the click listeners; the activity holds the text views
   * through its own fields, not these.
   */
  private View timeStartView;
  private View timeEndView;
  private View layoutView;
  private View clearView;
  private View affirmView;

  @UiThread
  public PendingReviewSiftActivity_ViewBinding(PendingReviewSiftActivity target) {
    // Binds against the window's decor view, so every id below must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingReviewSiftActivity_ViewBinding(final PendingReviewSiftActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent, so a layout
    // missing any of these ids fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.txt_time_start, "field 'timeStartTxt' and method 'onClick'");
    target.timeStartTxt = Utils.castView(view, R.id.txt_time_start, "field 'timeStartTxt'", TextView.class);
    timeStartView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread has re-enabled it,
    // so a fast double tap reaches onClick once. Every listener here forwards to the same onClick,
    // which has to tell the sources apart by view id.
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
    // These four views are bound as fields only and get no click listener.
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.layout_pay, "field 'payLayout'", LinearLayout.class);
    target.uncheckView = Utils.findRequiredViewAsType(source, R.id.view_uncheck, "field 'uncheckView'", CheckBox.class);
    target.checkingView = Utils.findRequiredViewAsType(source, R.id.view_checking, "field 'checkingView'", CheckBox.class);
    target.checkedView = Utils.findRequiredViewAsType(source, R.id.view_checked, "field 'checkedView'", CheckBox.class);
    // The root layout gets a click handler but no field.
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
    PendingReviewSiftActivity target = this.target;
    // target is nulled first, so a repeat call fails at this check before it touches the already
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeStartTxt = null;
    target.timeEndTxt = null;
    target.payLayout = null;
    target.uncheckView = null;
    target.checkingView = null;
    target.checkedView = null;

    // Removing each listener drops the anonymous listener's hold on the activity.
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
