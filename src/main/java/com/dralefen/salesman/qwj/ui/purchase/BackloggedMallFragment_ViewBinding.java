/*
 * Connects BackloggedMallFragment's @BindView fields and its @OnClick method to the inflated
 * layout. The constructor finds six required views by id and stores them in the fragment's fields.
 * It also attaches a debouncing click listener to the brand, type and other layouts, and all three
 * forward to the fragment's single onClick, which tells them apart by view id. unbind nulls the
 * fragment's fields, removes the three listeners and drops the target, so a second call throws.
 */
package com.dralefen.salesman.qwj.ui.purchase;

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

public class BackloggedMallFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that to detect a repeated unbind.
   */
  private BackloggedMallFragment target;

  private View layoutBrandView;
  private View layoutTypeView;
  private View layoutOtherView;

  @UiThread
  public BackloggedMallFragment_ViewBinding(final BackloggedMallFragment target, View source) {
    this.target = target;

    // A required lookup throws if the layout lacks the id or the view has another type; the quoted
    // text names the field in that error.
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.otherTxt = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'otherTxt'", TextView.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The three layouts are kept in fields so unbind can remove their listeners.
    layoutBrandView = Utils.findRequiredView(source, R.id.layout_brand, "method 'onClick'");
    // DebouncingOnClickListener drops a second click that arrives right after the first.
    layoutBrandView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    layoutTypeView = Utils.findRequiredView(source, R.id.layout_type, "method 'onClick'");
    layoutTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    layoutOtherView = Utils.findRequiredView(source, R.id.layout_other, "method 'onClick'");
    layoutOtherView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackloggedMallFragment target = this.target;
    // Unbinding twice is refused with an exception rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandTxt = null;
    target.typeTxt = null;
    target.otherTxt = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    layoutBrandView.setOnClickListener(null);
    layoutBrandView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    layoutOtherView.setOnClickListener(null);
    layoutOtherView = null;
  }
}
