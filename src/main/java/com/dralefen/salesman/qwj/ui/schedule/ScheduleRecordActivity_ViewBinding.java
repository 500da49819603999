/*
 * Binds the schedule record screen's title bar, date label, refresh layout and list into the
 * activity, and wires four click views to its two onClick overloads. unbind reverses this, and may
 * run once. The date label goes to onClick(View), while the three radio views go to
 * onClick(RadioButton) after a checked cast.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class ScheduleRecordActivity_ViewBinding implements Unbinder {
  private ScheduleRecordActivity target;

  /**
   * Stored click views, kept only so unbind can detach their listeners. This one is the txt_sift
   * date label; the next three are view_tel, view_store and view_all.
   */
  private View view2131299600;

  private View view2131299844;

  private View view2131299840;

  private View view2131299759;

  @UiThread
  public ScheduleRecordActivity_ViewBinding(ScheduleRecordActivity target) {
    // Searches from the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleRecordActivity_ViewBinding(final ScheduleRecordActivity target, View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    // txt_sift is looked up once and used both as the dateTxt field and as a click target.
    view = Utils.findRequiredView(source, R.id.txt_sift, "field 'dateTxt' and method 'onClick'");
    target.dateTxt = Utils.castView(view, R.id.txt_sift, "field 'dateTxt'", TextView.class);
    view2131299600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_all, "method 'onClick'");
    view2131299759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view to RadioButton, which selects the RadioButton
        // overload of onClick. A view of another type makes it throw, with the quoted method names
        // in the message.
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_tel, "method 'onClick'");
    view2131299844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_store, "method 'onClick'");
    view2131299840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(Utils.castParam(p0, "doClick", 0, "onClick", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleRecordActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.dateTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Detaching the listeners releases the anonymous classes that point back at the activity.
    view2131299600.setOnClickListener(null);
    view2131299600 = null;
    view2131299844.setOnClickListener(null);
    view2131299844 = null;
    view2131299840.setOnClickListener(null);
    view2131299840 = null;
    view2131299759.setOnClickListener(null);
    view2131299759 = null;
  }
}
