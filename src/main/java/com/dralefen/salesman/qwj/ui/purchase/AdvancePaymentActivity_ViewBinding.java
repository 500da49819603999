/*
 * Connects AdvancePaymentActivity's two text labels, refresh layout and list to views found by id.
 * It sends clicks on img, txt_sift and txt_pay to the activity's single onClick, which switches on
 * the view id. unbind can run only once: it nulls the activity's fields, removes the three
 * listeners and drops the stored views.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class AdvancePaymentActivity_ViewBinding implements Unbinder {
  private AdvancePaymentActivity target;

  /**
   * One field per clickable view, kept only so that unbind can remove its listener.
   */
  private View view2131296848;

  private View view2131299507;

  private View view2131299600;

  @UiThread
  public AdvancePaymentActivity_ViewBinding(AdvancePaymentActivity target) {
    // Uses the window's decor view as the search root, so every id is found within the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvancePaymentActivity_ViewBinding(final AdvancePaymentActivity target, View source) {
    this.target = target;

    View view;
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The three clickable views share one onClick, so finishing, opening the filter and opening
    // payment are told apart by view id inside the activity.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    // Butter Knife's debouncing listener ignores repeat clicks until a posted re-enable runs on
    // the main thread, so one quick double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sift, "method 'onClick'");
    view2131299600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pay, "method 'onClick'");
    view2131299507 = view;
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
    AdvancePaymentActivity target = this.target;
    // A second unbind throws IllegalStateException, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalTxt = null;
    target.contentTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Removing each listener stops these views from holding the activity after unbinding.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
    view2131299507.setOnClickListener(null);
    view2131299507 = null;
  }
}
