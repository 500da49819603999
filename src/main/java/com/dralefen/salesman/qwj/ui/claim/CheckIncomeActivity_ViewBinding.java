/*
 * Wires CheckIncomeActivity's four annotated view fields to their layout views and routes clicks
 * on the back, filter and scan images to its onClick; unbind undoes both.
 */
package com.dralefen.salesman.qwj.ui.claim;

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

public class CheckIncomeActivity_ViewBinding implements Unbinder {
  private CheckIncomeActivity target;

  private View viewImg;

  private View viewImgSift;

  private View viewImgScan;

  @UiThread
  public CheckIncomeActivity_ViewBinding(CheckIncomeActivity target) {
    // With no source view given, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckIncomeActivity_ViewBinding(final CheckIncomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    viewImg = view;
    // The debouncing listener drops a click that arrives while another is still pending, so a fast
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    viewImgSift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    viewImgScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckIncomeActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.titleTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewImgSift.setOnClickListener(null);
    viewImgSift = null;
    viewImgScan.setOnClickListener(null);
    viewImgScan = null;
  }
}
