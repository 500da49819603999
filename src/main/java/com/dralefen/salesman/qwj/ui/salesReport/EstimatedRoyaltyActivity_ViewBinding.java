/*
 * Connects EstimatedRoyaltyActivity's view fields to views in its layout by id, and releases them
 * again. The one-argument constructor looks them up in the activity window's decor view. Each
 * lookup fails with an error naming the field if the id is missing or the view has another type.
 * unbind clears every field, so the activity's callbacks have to allow for refreshLayout being
 * null.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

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

public class EstimatedRoyaltyActivity_ViewBinding implements Unbinder {
  private EstimatedRoyaltyActivity target;

  @UiThread
  public EstimatedRoyaltyActivity_ViewBinding(EstimatedRoyaltyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EstimatedRoyaltyActivity_ViewBinding(EstimatedRoyaltyActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.montyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'montyTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstimatedRoyaltyActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateTxt = null;
    target.montyTxt = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
