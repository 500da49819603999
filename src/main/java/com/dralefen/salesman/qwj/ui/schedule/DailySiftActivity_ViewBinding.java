/*
 * Binds the filter screen's views to fields of DailySiftActivity and sends taps on six views to
 * its single onClick: both date texts, the user text, the outer layout, clear and confirm. Each
 * view is looked up by id under a root view. The clickable ones are also held here so unbind can
 * detach their listeners.
 */
package com.dralefen.salesman.qwj.ui.schedule;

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

/**
 * A binding holds its target until unbind, and can be unbound only once.
 */
public class DailySiftActivity_ViewBinding implements Unbinder {
  private DailySiftActivity target;

  /**
   * Held only so unbind can remove their click listeners.
   */
  private View stimeClickView;
  private View etimeClickView;
  private View userClickView;
  private View layoutClickView;
  private View clearClickView;
  private View affirmClickView;

  @UiThread
  public DailySiftActivity_ViewBinding(DailySiftActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailySiftActivity_ViewBinding(final DailySiftActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with a message naming the field and method bound to it.
    view = Utils.findRequiredView(source, R.id.txt_stime, "field 'stimeTxt' and method 'onClick'");
    target.stimeTxt = Utils.castView(view, R.id.txt_stime, "field 'stimeTxt'", TextView.class);
    stimeClickView = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_etime, "field 'etimeTxt' and method 'onClick'");
    target.etimeTxt = Utils.castView(view, R.id.txt_etime, "field 'etimeTxt'", TextView.class);
    etimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_user, "field 'accountTxt' and method 'onClick'");
    target.accountTxt = Utils.castView(view, R.id.txt_user, "field 'accountTxt'", TextView.class);
    userClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check boxes and bgLayout are bound as fields only, with no click handler.
    target.unreadView = Utils.findRequiredViewAsType(source, R.id.view_unread, "field 'unreadView'", CheckBox.class);
    target.readView = Utils.findRequiredViewAsType(source, R.id.view_read, "field 'readView'", CheckBox.class);
    target.bgLayout = Utils.findRequiredViewAsType(source, R.id.layout_bg, "field 'bgLayout'", LinearLayout.class);
    // The outer layout has no field and is looked up only to route its tap.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onClick'");
    layoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_clear, "method 'onClick'");
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    affirmClickView = view;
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
    DailySiftActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stimeTxt = null;
    target.etimeTxt = null;
    target.accountTxt = null;
    target.unreadView = null;
    target.readView = null;
    target.bgLayout = null;

    // Detaching the listeners drops their references to the activity before the holders are
    // cleared.
    stimeClickView.setOnClickListener(null);
    stimeClickView = null;
    etimeClickView.setOnClickListener(null);
    etimeClickView = null;
    userClickView.setOnClickListener(null);
    userClickView = null;
    layoutClickView.setOnClickListener(null);
    layoutClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    affirmClickView.setOnClickListener(null);
    affirmClickView = null;
  }
}
