/*
 * Binds DailyDutyDetailActivity's views by id and undoes the bindings in unbind. Nine display
 * views, titleView through bottomLayout, are bound only as fields; the delete, write and finish
 * views are bound as fields and also forward their clicks to onClick through a
 * DebouncingOnClickListener. The one-argument constructor searches the activity window's decor
 * view. unbind nulls all twelve fields and detaches the three listeners, throwing if it has
 * already run.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DailyDutyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks bindings that were already released.
   */
  private DailyDutyDetailActivity target;

  /**
   * These hold the three action views so unbind can remove their listeners.
   */
  private View view2131299259;

  private View view2131299721;

  private View view2131299293;

  @UiThread
  public DailyDutyDetailActivity_ViewBinding(DailyDutyDetailActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyDutyDetailActivity_ViewBinding(final DailyDutyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
    target.dutyuserTxt = Utils.findRequiredViewAsType(source, R.id.txt_dutyuser, "field 'dutyuserTxt'", TextView.class);
    target.orgTxt = Utils.findRequiredViewAsType(source, R.id.txt_org, "field 'orgTxt'", TextView.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
    target.date1Txt = Utils.findRequiredViewAsType(source, R.id.txt_date1, "field 'date1Txt'", TextView.class);
    target.date2Txt = Utils.findRequiredViewAsType(source, R.id.txt_date2, "field 'date2Txt'", TextView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    // The field is spelled deteleTxt while the id is txt_delete; the message quotes the field name
    // as it stands.
    view = Utils.findRequiredView(source, R.id.txt_delete, "field 'deteleTxt' and method 'onClick'");
    target.deteleTxt = Utils.castView(view, R.id.txt_delete, "field 'deteleTxt'", TextView.class);
    view2131299259 = view;
    // All three action views forward to the same onClick, which switches on the clicked view's id;
    // debouncing lets a fast double tap through only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The write view gets the same field-plus-click binding, also routed to onClick.
    view = Utils.findRequiredView(source, R.id.txt_write, "field 'writeTxt' and method 'onClick'");
    target.writeTxt = Utils.castView(view, R.id.txt_write, "field 'writeTxt'", TextView.class);
    view2131299721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The finish view is bound the same way; loadStatus later decides which of these three views
    // are visible.
    view = Utils.findRequiredView(source, R.id.txt_finish, "field 'finishTxt' and method 'onClick'");
    target.finishTxt = Utils.castView(view, R.id.txt_finish, "field 'finishTxt'", TextView.class);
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
    DailyDutyDetailActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity keeps no view references after unbinding.
    target.titleView = null;
    target.statusImg = null;
    target.statusTxt = null;
    target.dutyuserTxt = null;
    target.orgTxt = null;
    target.userTxt = null;
    target.date1Txt = null;
    target.date2Txt = null;
    target.bottomLayout = null;
    target.deteleTxt = null;
    target.writeTxt = null;
    target.finishTxt = null;

    // Each listener is detached before its reference is dropped, so the views stop forwarding
    // clicks to the activity.
    view2131299259.setOnClickListener(null);
    view2131299259 = null;
    view2131299721.setOnClickListener(null);
    view2131299721 = null;
    view2131299293.setOnClickListener(null);
    view2131299293 = null;
  }
}
