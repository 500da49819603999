/*
 * Connects the search activity's input field, refresh layout and list to its fields, and sends
 * taps on the cancel view to its onClick handler through a debouncing listener. The one-argument
 * constructor searches the window's decor view, and unbind undoes every step and may run only
 * once.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class ScheduleSearchActivity_ViewBinding implements Unbinder {
  private ScheduleSearchActivity target;

  /**
   * Keeps the cancel view so that unbind can detach its click listener.
   */
  private View view2131299170;

  @UiThread
  public ScheduleSearchActivity_ViewBinding(ScheduleSearchActivity target) {
    // Looks up views across the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleSearchActivity_ViewBinding(final ScheduleSearchActivity target, View source) {
    this.target = target;

    View view;
    target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "method 'onClick'");
    view2131299170 = view;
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
    ScheduleSearchActivity target = this.target;
    // A second unbind fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputEdt = null;
    target.refreshLayout = null;
    target.list = null;

    view2131299170.setOnClickListener(null);
    view2131299170 = null;
  }
}
