/*
 * Binds the dispatch check screen's title bar, search box, refresh container and list to the
 * activity's fields by id, and nulls those fields on unbind.
 */
package com.dralefen.salesman.qwj.ui.operate;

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

public class DispatchCheckActivity_ViewBinding implements Unbinder {
  private DispatchCheckActivity target;

  @UiThread
  public DispatchCheckActivity_ViewBinding(DispatchCheckActivity target) {
    // The decor view is the lookup root here, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchCheckActivity_ViewBinding(DispatchCheckActivity target, View source) {
    this.target = target;

    // Each lookup throws if its view is absent or not of the named type, so the layout must
    // contain all four views.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchCheckActivity target = this.target;
    // A repeated unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
