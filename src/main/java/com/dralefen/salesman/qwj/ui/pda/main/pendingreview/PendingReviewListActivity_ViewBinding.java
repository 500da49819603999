/*
 * Butter Knife binding that fills the six @BindView fields of PendingReviewListActivity from a
 * view tree and clears them again in unbind.
 */
package com.dralefen.salesman.qwj.ui.pda.main.pendingreview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PendingReviewListActivity_ViewBinding implements Unbinder {
  private PendingReviewListActivity target;

  @UiThread
  public PendingReviewListActivity_ViewBinding(PendingReviewListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PendingReviewListActivity_ViewBinding(PendingReviewListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the tree or the view has a different
    // type, naming the field in the message.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.goodsTxt = Utils.findRequiredViewAsType(source, R.id.txt_goods, "field 'goodsTxt'", TextView.class);
    target.checkTxt = Utils.findRequiredViewAsType(source, R.id.txt_check, "field 'checkTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingReviewListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;
    target.skuTxt = null;
    target.goodsTxt = null;
    target.checkTxt = null;
  }
}
