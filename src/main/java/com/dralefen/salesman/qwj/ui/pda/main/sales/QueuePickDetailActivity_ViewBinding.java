/*
 * Connects QueuePickDetailActivity's annotated fields to the views found in a given root and sends
 * clicks on four views to its onClick. The one-argument constructor uses the activity window's
 * decor view as that root. Each click view is kept in a field so unbind can remove its listener.
 * unbind then sets every field to null, and a second call throws IllegalStateException.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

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

public class QueuePickDetailActivity_ViewBinding implements Unbinder {
  private QueuePickDetailActivity target;
  private View imgView;
  private View imgMainView;
  private View imgScanView;
  private View txtPickView;

  @UiThread
  public QueuePickDetailActivity_ViewBinding(QueuePickDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueuePickDetailActivity_ViewBinding(QueuePickDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.queueTxt = Utils.findRequiredViewAsType(source, R.id.txt_queue, "field 'queueTxt'", TextView.class);
    target.warehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_warehouse, "field 'warehouseTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku_count, "field 'countTxt'", TextView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods_count, "field 'numTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onClick once.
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
    view = Utils.findRequiredView(source, R.id.txt_pick, "method 'onClick'");
    txtPickView = view;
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
    QueuePickDetailActivity target = this.target;
    // Clearing target first makes a second unbind fail at once, before it can touch fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.queueTxt = null;
    target.warehouseTxt = null;
    target.countTxt = null;
    target.numTxt = null;
    target.list = null;

    // Removing the listeners stops these views from holding a reference back to the activity after
    // unbind.
    imgView.setOnClickListener(null);
    imgView = null;
    imgMainView.setOnClickListener(null);
    imgMainView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
    txtPickView.setOnClickListener(null);
    txtPickView = null;
  }
}
