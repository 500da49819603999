/*
 * Binds AuditCollectMoneyFragment's text views to its fields by ID and sends clicks on six views
 * to its onClick, and unbind undoes both steps. Every lookup is required, so the fragment view
 * passed as source must contain every ID. unbind may run only once, because target is cleared
 * first and a second call throws.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class AuditCollectMoneyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private AuditCollectMoneyFragment target;

  /**
   * Each saved view exists only so unbind can remove the click listener set on it, including
   * dzskView, which is also held as the fragment's dzskTxt.
   */
  private View dzskView;

  private View lookView;

  private View ddskView;

  private View skView;

  private View ysView;

  private View historyView;

  /**
   * There is no one-argument form here, so the caller must pass the inflated fragment layout as
   * source; the window is not searched.
   */
  @UiThread
  public AuditCollectMoneyFragment_ViewBinding(final AuditCollectMoneyFragment target,
      View source) {
    this.target = target;

    View view;
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.markTxt = Utils.findRequiredViewAsType(source, R.id.txt_mark, "field 'markTxt'", TextView.class);
    target.kyallTxt = Utils.findRequiredViewAsType(source, R.id.txt_ky_all, "field 'kyallTxt'", TextView.class);
    target.kydateTxt = Utils.findRequiredViewAsType(source, R.id.txt_ky_date, "field 'kydateTxt'", TextView.class);
    target.kyedTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyed, "field 'kyedTxt'", TextView.class);
    target.xyedTxt = Utils.findRequiredViewAsType(source, R.id.txt_xyed, "field 'xyedTxt'", TextView.class);
    target.kyyeTxt = Utils.findRequiredViewAsType(source, R.id.txt_kyye, "field 'kyyeTxt'", TextView.class);
    // txt_dzsk is looked up once and serves both as the dzskTxt field and as a click target;
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.txt_dzsk, "field 'dzskTxt' and method 'onClick'");
    target.dzskTxt = Utils.castView(view, R.id.txt_dzsk, "field 'dzskTxt'", TextView.class);
    dzskView = view;
    // The debouncing listener drops further clicks that arrive in quick succession after one it
    // has just passed on. It forwards the clicked view, so onClick can switch on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_look, "method 'onClick'");
    lookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ddsk, "method 'onClick'");
    ddskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sk, "method 'onClick'");
    skView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ys, "method 'onClick'");
    ysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_history, "method 'onClick'");
    historyView = view;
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
    AuditCollectMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that a repeated call fails at the check above rather than on
    // views that are already null.
    this.target = null;

    target.moneyTxt = null;
    target.dateTxt = null;
    target.countTxt = null;
    target.markTxt = null;
    target.kyallTxt = null;
    target.kydateTxt = null;
    target.kyedTxt = null;
    target.xyedTxt = null;
    target.kyyeTxt = null;
    target.dzskTxt = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable.
    dzskView.setOnClickListener(null);
    dzskView = null;
    lookView.setOnClickListener(null);
    lookView = null;
    ddskView.setOnClickListener(null);
    ddskView = null;
    skView.setOnClickListener(null);
    skView = null;
    ysView.setOnClickListener(null);
    ysView = null;
    historyView.setOnClickListener(null);
    historyView = null;
  }
}
