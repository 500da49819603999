/*
 * Connects SalesChooseBillActivity's view fields to views in a view tree, and later clears them,
 * through the butterknife Unbinder contract. The one-argument constructor searches the activity's
 * window decor view. The two-argument constructor looks up each id and casts it to the field's
 * type. Calling unbind drops the activity reference and nulls every bound field.
 */
package com.dralefen.salesman.qwj.ui.finances;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesChooseBillActivity_ViewBinding implements Unbinder {
  private SalesChooseBillActivity target;

  @UiThread
  public SalesChooseBillActivity_ViewBinding(SalesChooseBillActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesChooseBillActivity_ViewBinding(SalesChooseBillActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.addTxt = Utils.findRequiredViewAsType(source, R.id.txt_add, "field 'addTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesChooseBillActivity target = this.target;
    // The target is cleared first, so a second unbind throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;
    target.addTxt = null;
  }
}
