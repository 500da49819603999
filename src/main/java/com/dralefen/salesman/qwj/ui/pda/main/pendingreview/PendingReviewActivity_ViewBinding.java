/*
 * Connects the activity's annotated fields and its onClick method to views in the layout, and
 * undoes that connection on unbind. The constructor looks up each view by id and routes clicks on
 * the back, filter and scan icons to one onClick(View). The three View fields hold those clickable
 * views so that unbind can detach their listeners.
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

public class PendingReviewActivity_ViewBinding implements Unbinder {
  private PendingReviewActivity target;

  private View view7f090250;

  private View view7f0902bb;

  private View view7f0902b7;

  @UiThread
  public PendingReviewActivity_ViewBinding(PendingReviewActivity target) {
    // With no explicit root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingReviewActivity_ViewBinding(final PendingReviewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error that names the field if the id is absent or the
    // view has a different type.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    view7f090250 = view;
    // All three icons share one target method, and onClick tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    view7f0902bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scan, "method 'onClick'");
    view7f0902b7 = view;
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
    PendingReviewActivity target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.titleTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // The listeners are removed so these views no longer hold references back to the activity.
    view7f090250.setOnClickListener(null);
    view7f090250 = null;
    view7f0902bb.setOnClickListener(null);
    view7f0902bb = null;
    view7f0902b7.setOnClickListener(null);
    view7f0902b7 = null;
  }
}
