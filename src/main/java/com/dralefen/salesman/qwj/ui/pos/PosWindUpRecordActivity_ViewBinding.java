/*
 * Connects PosWindUpRecordActivity's title bar, refresh layout and list fields to views found by
 * id, and sends clicks on tv_account to the activity's onClick. unbind reverses this once and
 * clears every reference it set.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class PosWindUpRecordActivity_ViewBinding implements Unbinder {
  private PosWindUpRecordActivity target;

  /**
   * Keeps the clickable view so that unbind can detach its listener.
   */
  private View view2131298151;

  @UiThread
  public PosWindUpRecordActivity_ViewBinding(PosWindUpRecordActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosWindUpRecordActivity_ViewBinding(final PosWindUpRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_account, "method 'onClick'");
    view2131298151 = view;
    // Butter Knife's debouncing listener ignores further clicks until a re-enable posted to the
    // main thread has run, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PosWindUpRecordActivity target = this.target;
    // A second unbind call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;

    // Detaching the listener stops the view from keeping a reference to the activity.
    view2131298151.setOnClickListener(null);
    view2131298151 = null;
  }
}
