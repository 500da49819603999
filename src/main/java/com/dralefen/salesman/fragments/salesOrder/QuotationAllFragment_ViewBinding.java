/*
 * Binds QuotationAllFragment's tagFlowLayout field to the tag_flow_layout view and clears it
 * again. The constructor finds the view in source and assigns it with a type check. unbind drops
 * the target and nulls the field, and it can succeed only once per binding.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class QuotationAllFragment_ViewBinding implements Unbinder {
  private QuotationAllFragment target;

  @UiThread
  public QuotationAllFragment_ViewBinding(QuotationAllFragment target, View source) {
    this.target = target;

    // This throws at bind time if the view is missing or is not a TagFlowLayout.
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotationAllFragment target = this.target;
    // target also acts as the bound flag, and null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagFlowLayout = null;
  }
}
