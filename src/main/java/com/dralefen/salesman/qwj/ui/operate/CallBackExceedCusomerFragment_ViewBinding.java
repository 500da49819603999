/*
 * Looks up the fragment's exceedLayout container, refresh container and list under the given root
 * by id and stores each, cast, in its fields; unbind() swaps the target out, then nulls all three.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds CallBackExceedCusomerFragment's fields to its views; unbind() clears them again and may run
 * only once.
 */
public class CallBackExceedCusomerFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind() has run; a second call then throws.
   */
  private CallBackExceedCusomerFragment target;

  @UiThread
  public CallBackExceedCusomerFragment_ViewBinding(CallBackExceedCusomerFragment target,
        View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a LinearLayout.
    target.exceedLayout = Utils.findRequiredViewAsType(source, R.id.layout_exceed, "field 'exceedLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallBackExceedCusomerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding keeps no reference to the fragment.
    this.target = null;

    target.exceedLayout = null;
    target.refreshLayout = null;
    target.list = null;
  }
}
