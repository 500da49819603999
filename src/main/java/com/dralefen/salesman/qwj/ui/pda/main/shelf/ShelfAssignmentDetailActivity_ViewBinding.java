/*
 * Binds the detail screen's views to the activity's fields by id and wires three clickable views
 * to its onClick; unbind undoes all of it. Each lookup is required, so a layout missing any of
 * these ids fails during construction, and the error message names the field or method.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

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

public class ShelfAssignmentDetailActivity_ViewBinding implements Unbinder {
  private ShelfAssignmentDetailActivity target;

  /**
   * Kept so unbind can detach the listeners from img, img_main and img_scan, in binding order.
   */
  private View viewSource;
  private View viewSource_;
  private View viewSource__;

  @UiThread
  public ShelfAssignmentDetailActivity_ViewBinding(ShelfAssignmentDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShelfAssignmentDetailActivity_ViewBinding(final ShelfAssignmentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleView'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    viewSource = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap cannot start the scanner or
    // a home screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_main, "method 'onClick'");
    viewSource_ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    viewSource__ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared first. Afterwards the activity's view fields
   * are null, which the refreshLayout null checks in loadData and loadFail allow for.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShelfAssignmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.customerTxt = null;
    target.statusTxt = null;
    target.warehouseTxt = null;
    target.dateTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;
    target.checkTxt = null;

    // The listeners are removed because each one captures target, and the views would otherwise
    // keep a reference back to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource_.setOnClickListener(null);
    viewSource_ = null;
    viewSource__.setOnClickListener(null);
    viewSource__ = null;
  }
}
