/*
 * Fills the four view fields of FinishProjectActivity from its layout and clears them on unbind.
 * The one-argument constructor searches the activity's decor view. Each lookup throws if its id is
 * missing or has another view type. A second unbind throws because target is already null.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class FinishProjectActivity_ViewBinding implements Unbinder {
  private FinishProjectActivity target;

  @UiThread
  public FinishProjectActivity_ViewBinding(FinishProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishProjectActivity_ViewBinding(FinishProjectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The search EditText comes from R.id.et_content, the same id
    // FinishContractActivity_ViewBinding uses for its own search field.
    target.etProjectContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etProjectContent'", EditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields turns any repeat unbind into the exception
    // above.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.etProjectContent = null;
    target.springView = null;
  }
}
