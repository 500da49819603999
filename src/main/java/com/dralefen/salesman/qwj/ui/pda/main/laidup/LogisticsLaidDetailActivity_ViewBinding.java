/*
 * Looks up the LogisticsLaidDetailActivity views and stores ten of them in the activity's fields.
 * Its back, home and scan images get debounced listeners that call the activity's onClick(View).
 * The views come from the activity's decor view unless a root is given. The three image views are
 * kept here only so unbind can detach their listeners.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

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

public class LogisticsLaidDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings have already been released.
   */
  private LogisticsLaidDetailActivity target;

  private View imgView;
  private View mainImgView;
  private View scanImgView;

  @UiThread
  public LogisticsLaidDetailActivity_ViewBinding(LogisticsLaidDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsLaidDetailActivity_ViewBinding(final LogisticsLaidDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has another type, so the layout must contain all
    // these views.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_take_warehouse, "field 'warehouseTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    View view;
    // The back, home and scan images have no activity field and exist here only for the click
    // wiring; the activity's switch on view id handles them.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
    mainImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    scanImgView = view;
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
    LogisticsLaidDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.dateTxt = null;
    target.codeTxt = null;
    target.warehouseTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;
    target.checkTxt = null;

    // Detaching the listeners removes their captured reference to the activity.
    imgView.setOnClickListener(null);
    imgView = null;
    mainImgView.setOnClickListener(null);
    mainImgView = null;
    scanImgView.setOnClickListener(null);
    scanImgView = null;
  }
}
