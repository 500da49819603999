/*
 * Connects ReturnOrderImageActivity to its layout. The constructor looks up the grid and the close
 * and save views in the given root, and routes both clicks to the activity's onClick through
 * DebouncingOnClickListener. unbind clears these bindings and may run only once.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;

public class ReturnOrderImageActivity_ViewBinding implements Unbinder {
  private ReturnOrderImageActivity target;

  /**
   * Kept so unbind can detach the img_close listener; view2131299582 does the same for txt_save.
   */
  private View view2131296873;

  private View view2131299582;

  @UiThread
  public ReturnOrderImageActivity_ViewBinding(ReturnOrderImageActivity target) {
    // Looks views up under the window's decor view, which holds the layout the activity set in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnOrderImageActivity_ViewBinding(final ReturnOrderImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or its view has another type, so the
    // layout must contain a MyGridView with id list.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    view2131296873 = view;
    // The debouncing listener ignores rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    view2131299582 = view;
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
    ReturnOrderImageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;

    // Removing the listeners drops their references to the activity.
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131299582.setOnClickListener(null);
    view2131299582 = null;
  }
}
