/*
 * Looks up the review detail screen's header texts, remark box, list and bottom bar by id and
 * assigns them to the activity. Taps on the refuse and pass buttons are routed to the activity's
 * onClick. The two button views are kept in fields so that unbind can detach their listeners after
 * clearing the activity's references.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DailyReviewDetailActivity_ViewBinding implements Unbinder {
  private DailyReviewDetailActivity target;

  private View view2131299550;

  private View view2131299506;

  @UiThread
  public DailyReviewDetailActivity_ViewBinding(DailyReviewDetailActivity target) {
    // Lookups use the window's decor view as root, so the activity's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyReviewDetailActivity_ViewBinding(final DailyReviewDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or of another type; the quoted text
    // names the field in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.companyTxt = Utils.findRequiredViewAsType(source, R.id.txt_company, "field 'companyTxt'", TextView.class);
    target.pointEdt = Utils.findRequiredViewAsType(source, R.id.edt_point, "field 'pointEdt'", EditText.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_refuse, "method 'onClick'");
    view2131299550 = view;
    // The debouncing listener drops a repeat tap that arrives before the first has been handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pass, "method 'onClick'");
    view2131299506 = view;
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
    DailyReviewDetailActivity target = this.target;
    // Calling unbind twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTxt = null;
    target.dateTxt = null;
    target.companyTxt = null;
    target.pointEdt = null;
    target.list = null;
    target.bottomLayout = null;

    // Listeners are removed from the kept button views so they no longer hold the activity.
    view2131299550.setOnClickListener(null);
    view2131299550 = null;
    view2131299506.setOnClickListener(null);
    view2131299506 = null;
  }
}
