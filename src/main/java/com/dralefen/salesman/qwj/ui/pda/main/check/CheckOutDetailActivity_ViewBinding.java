/*
 * Links the activity's annotated fields and click handlers to views in its layout, and later
 * releases them. The constructor looks up each required view by id and casts it to the field's
 * type. It attaches a debouncing listener to the three image buttons, and that listener forwards
 * to the activity's onClick. unbind nulls the fields and detaches those listeners, and may run
 * only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class CheckOutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private CheckOutDetailActivity target;

  /**
   * The three click targets are kept only so that unbind can remove their listeners.
   */
  private View view2131296848;

  private View view2131296922;

  private View view2131296951;

  @UiThread
  public CheckOutDetailActivity_ViewBinding(CheckOutDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutDetailActivity_ViewBinding(final CheckOutDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the quoted description names
    // the field in that error.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'checkLayout'", RelativeLayout.class);
    target.outstoreTxt = Utils.findRequiredViewAsType(source, R.id.txt_outstore, "field 'outstoreTxt'", TextView.class);
    target.outwarehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_outwarehouse, "field 'outwarehouseTxt'", TextView.class);
    target.headTxt = Utils.findRequiredViewAsType(source, R.id.txt_head, "field 'headTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view2131296848 = view;
    // The debouncing listener drops a rapid repeat click, so a double tap does not, for example,
    // open the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
    view2131296922 = view;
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
    CheckOutDetailActivity target = this.target;
    // Calling unbind again after the bindings are cleared fails at once instead of touching null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.ordersnTxt = null;
    target.typeTxt = null;
    target.dateTxt = null;
    target.checkLayout = null;
    target.outstoreTxt = null;
    target.outwarehouseTxt = null;
    target.headTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.brandTxt = null;
    target.list = null;
    target.checkTxt = null;

    // Removing the listeners stops the views from holding a reference back to the activity.
    view2131296848.setOnClickListener(null);
    view2131296848 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
  }
}
