/*
 * Connects the four view fields of SalesAccountDetailActivity to views looked up by id, searching
 * either under the window's decor view or under a given root view, and sets them back to null in
 * unbind.
 */
package com.dralefen.salesman.qwj.ui.customer;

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

public class SalesAccountDetailActivity_ViewBinding implements Unbinder {
  private SalesAccountDetailActivity target;

  @UiThread
  public SalesAccountDetailActivity_ViewBinding(SalesAccountDetailActivity target) {
    // Uses the activity's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesAccountDetailActivity_ViewBinding(SalesAccountDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to have the given type; the quoted field
    // name is used in the error raised when either check fails.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesAccountDetailActivity target = this.target;
    // Unbinding works only once: target is cleared before the fields are set to null, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.totalTxt = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
