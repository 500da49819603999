/*
 * Connects an OutStockReviewActivity to its layout: four views go into the activity's fields, and
 * the back, sift and scan images send clicks to its onClick(View). The three images are kept here
 * so unbind() can clear their listeners along with the activity's fields. unbind() works only
 * once; a second call throws.
 */
package com.dralefen.salesman.qwj.ui.pda.main.review;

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

public class OutStockReviewActivity_ViewBinding implements Unbinder {
  private OutStockReviewActivity target;

  private View imgView;
  private View imgSiftView;
  private View imgScanView;

  @UiThread
  public OutStockReviewActivity_ViewBinding(OutStockReviewActivity target) {
    // Uses the decor view as the root, so the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutStockReviewActivity_ViewBinding(final OutStockReviewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is not of the given
    // class.
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img, "method 'onClick'");
    imgView = view;
    // All three listeners forward to the same onClick, which dispatches on view id. Debouncing
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sift, "method 'onClick'");
    imgSiftView = view;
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
    OutStockReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.inputEdt = null;
    target.titleTxt = null;
    target.refreshLayout = null;
    target.list = null;

    imgView.setOnClickListener(null);
    imgView = null;
    imgSiftView.setOnClickListener(null);
    imgSiftView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;
  }
}
