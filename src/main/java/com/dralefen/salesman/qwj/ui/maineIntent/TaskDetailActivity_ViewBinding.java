/*
 * Connects TaskDetailActivity's annotated view fields and click handler to the views under a root
 * view, and later disconnects them. The constructor looks up each id, assigns the view to the
 * matching activity field, and wires three clickable views to target.onClick through debouncing
 * listeners. Those three views are kept in fields so unbind can remove their listeners. unbind
 * also nulls every view field and may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  private TaskDetailActivity target;

  /**
   * Each of these three fields keeps one clicked view so that unbind can remove its listener.
   */
  private View view2131296908;

  private View view2131299132;

  private View view2131299293;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set, as onCreate does before calling super.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type; the message names
    // the field being bound.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.txt_type, "field 'typeTxt'", TextView.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
    target.desTxt = Utils.findRequiredViewAsType(source, R.id.txt_des, "field 'desTxt'", TextView.class);
    target.customerTxt = Utils.findRequiredViewAsType(source, R.id.txt_customer, "field 'customerTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressTxt'", TextView.class);
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.layout_money, "field 'moneyLayout'", LinearLayout.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.recordLayout = Utils.findRequiredViewAsType(source, R.id.layout_record, "field 'recordLayout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.layout_remarks, "field 'remarksLayout'", LinearLayout.class);
    target.remarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksTxt'", TextView.class);
    target.imgList = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'imgList'", MyGridView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // All three views route to the activity's single onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_gps, "method 'onClick'");
    view2131296908 = view;
    // The debouncing listener filters quick repeated taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    view2131299132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_finish, "method 'onClick'");
    view2131299293 = view;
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
    TaskDetailActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, and any later use of them would fail.
    target.titleView = null;
    target.titleTxt = null;
    target.dateTxt = null;
    target.typeTxt = null;
    target.userTxt = null;
    target.desTxt = null;
    target.customerTxt = null;
    target.addressTxt = null;
    target.moneyLayout = null;
    target.moneyTxt = null;
    target.recordLayout = null;
    target.list = null;
    target.remarksLayout = null;
    target.remarksTxt = null;
    target.imgList = null;
    target.bottomLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // activity through the anonymous listeners.
    view2131296908.setOnClickListener(null);
    view2131296908 = null;
    view2131299132.setOnClickListener(null);
    view2131299132 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
  }
}
