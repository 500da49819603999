/*
 * Looks up the four views FinishContractActivity needs and stores them in its fields, then clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor searches the given root and throws if an id is missing or has the
 * wrong view type.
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

public class FinishContractActivity_ViewBinding implements Unbinder {
  private FinishContractActivity target;

  @UiThread
  public FinishContractActivity_ViewBinding(FinishContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinishContractActivity_ViewBinding(FinishContractActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The field etContractContent is filled from R.id.et_content, so the id and the field name
    // differ.
    target.etContractContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContractContent'", EditText.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishContractActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind call reaches the throw above instead of clearing
    // the fields twice.
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.etContractContent = null;
    target.springView = null;
  }
}
