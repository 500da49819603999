/*
 * Binds the title bar, search box, list and pull-to-refresh container of the circuit list screen
 * to the activity's fields, and clears them when unbound. The binding is made once after the
 * layout is set and unbound at most once.
 */
package com.dralefen.salesman.activitys.today;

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

public class MineVisitCircuitActivity_ViewBinding implements Unbinder {
  private MineVisitCircuitActivity target;

  @UiThread
  public MineVisitCircuitActivity_ViewBinding(MineVisitCircuitActivity target) {
    // The decor view is the search root, so any id in the content layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVisitCircuitActivity_ViewBinding(MineVisitCircuitActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is absent or has another view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVisitCircuitActivity target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editKey = null;
    target.recyclerView = null;
    target.mSpringView = null;
  }
}
