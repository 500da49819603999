/*
 * Binds the activity's three annotated view fields by id, each through
 * Utils.findRequiredViewAsType, and sets them back to null on unbind. The one-argument constructor
 * searches from the activity window's decor view. unbind clears target as well, so a second unbind
 * throws.
 */
package com.dralefen.salesman.activitys.today;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class TeamLogActivity_ViewBinding implements Unbinder {
  private TeamLogActivity target;

  @UiThread
  public TeamLogActivity_ViewBinding(TeamLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamLogActivity_ViewBinding(TeamLogActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamLogActivity target = this.target;
    // target is set to null here, which is what makes a second unbind throw rather than clear the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.springView = null;
  }
}
