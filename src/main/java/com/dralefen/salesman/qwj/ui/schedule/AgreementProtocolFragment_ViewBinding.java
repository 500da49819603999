/*
 * Looks up eight views of an AgreementProtocolFragment in a given root view, stores them in the
 * fragment's fields, and clears them again on unbind. The constructor must run after the layout is
 * inflated, because every lookup is required. unbind must run once, when the views are no longer
 * wanted, so the fragment keeps no references to a dead view tree.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class AgreementProtocolFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private AgreementProtocolFragment target;

  @UiThread
  public AgreementProtocolFragment_ViewBinding(AgreementProtocolFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout must contain all eight ids.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.firstTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_first_time, "field 'firstTimeTxt'", TextView.class);
    target.purchaseTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_purchase_time, "field 'purchaseTimeTxt'", TextView.class);
    target.customerLevelTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer_level, "field 'customerLevelTxt'", TextView.class);
    target.quotasTxt = Utils.findRequiredViewAsType(source, R.id.txt_quotas, "field 'quotasTxt'", TextView.class);
    target.acailableTxt = Utils.findRequiredViewAsType(source, R.id.txt_acailable, "field 'acailableTxt'", TextView.class);
    target.newTimeTxt = Utils.findRequiredViewAsType(source, R.id.txt_new_time, "field 'newTimeTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgreementProtocolFragment target = this.target;
    // A second call is refused instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.firstTimeTxt = null;
    target.purchaseTimeTxt = null;
    target.customerLevelTxt = null;
    target.quotasTxt = null;
    target.acailableTxt = null;
    target.newTimeTxt = null;
    target.list = null;
  }
}
