/*
 * Connects DefiniteListActivity's six annotated view fields to views in its layout, and fails if
 * any required view is missing or has the wrong type. unbind clears the fields and can be called
 * only once per binding.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DefiniteListActivity_ViewBinding implements Unbinder {
  private DefiniteListActivity target;

  @UiThread
  public DefiniteListActivity_ViewBinding(DefiniteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DefiniteListActivity_ViewBinding(DefiniteListActivity target, View source) {
    this.target = target;

    // Each lookup gets a field description, which goes into the error message when the view is
    // missing.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", RecyclerView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefiniteListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleView = null;
    target.timeTxt = null;
    target.numberTxt = null;
    target.goodsList = null;
    target.countTxt = null;
    target.totalTxt = null;
  }
}
