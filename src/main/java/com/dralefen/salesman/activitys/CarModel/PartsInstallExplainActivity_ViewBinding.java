/*
 * Assigns the three annotated views of PartsInstallExplainActivity by id and clears them again.
 * The one-argument constructor searches the activity's decor view. findRequiredViewAsType fails
 * with the quoted field name when an id is missing or its view has another type.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PartsInstallExplainActivity_ViewBinding implements Unbinder {
  private PartsInstallExplainActivity target;

  @UiThread
  public PartsInstallExplainActivity_ViewBinding(PartsInstallExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartsInstallExplainActivity_ViewBinding(PartsInstallExplainActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.recyclerViewFile = Utils.findRequiredViewAsType(source, R.id.recyclerView_file, "field 'recyclerViewFile'", RecyclerView.class);
    target.recyclerViewVideo = Utils.findRequiredViewAsType(source, R.id.recyclerView_video, "field 'recyclerViewVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartsInstallExplainActivity target = this.target;
    // Unbinding works once: the target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerViewFile = null;
    target.recyclerViewVideo = null;
  }
}
