/*
 * Binds AddDailyActivity's title bar and list fields and sends clicks on the save button to its
 * onClick through a debouncing listener that ignores rapid repeat taps. unbind clears the fields,
 * detaches the listener, and throws if called a second time.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class AddDailyActivity_ViewBinding implements Unbinder {
  private AddDailyActivity target;

  /**
   * Kept so unbind can remove the save button's listener.
   */
  private View txtSaveView;

  @UiThread
  public AddDailyActivity_ViewBinding(AddDailyActivity target) {
    // Searches from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDailyActivity_ViewBinding(final AddDailyActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // findRequiredView throws if txt_save is missing; the string names the onClick binding in that
    // error.
    view = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
    txtSaveView = view;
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
    AddDailyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.list = null;

    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
