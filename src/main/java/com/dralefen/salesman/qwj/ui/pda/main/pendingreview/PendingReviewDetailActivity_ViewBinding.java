/*
 * Connects PendingReviewDetailActivity's view fields and click handlers to views found under a
 * root view, and undoes that on unbind. The one-argument constructor uses the window's decor view
 * as the root. Each lookup is required, so a missing id or a view of the wrong type fails with a
 * message naming the field or method. The three image views all route clicks to target.onClick
 * through ButterKnife's DebouncingOnClickListener, which suppresses rapid repeated clicks.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class PendingReviewDetailActivity_ViewBinding implements Unbinder {
  private PendingReviewDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the target's fields
   * are cleared.
   */
  private View imgView;
  private View imgMainView;
  private View imgScanView;

  @UiThread
  public PendingReviewDetailActivity_ViewBinding(PendingReviewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingReviewDetailActivity_ViewBinding(final PendingReviewDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.storeTxt = Utils.findRequiredViewAsType(source, R.id.txt_store, "field 'storeTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
    imgMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    imgScanView = view;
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
    PendingReviewDetailActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops referring to its views after unbinding.
    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.ordersnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.storeTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;
    target.checkTxt = null;

    // Removing the listeners releases the anonymous classes that hold the activity as target.
    imgView.setOnClickListener(null);
    imgView = null;
    imgMainView.setOnClickListener(null);
    imgMainView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
  }
}
