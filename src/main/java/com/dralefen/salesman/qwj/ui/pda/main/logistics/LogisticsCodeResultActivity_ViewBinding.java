/*
 * Connects LogisticsCodeResultActivity's annotated fields to views found under a root view, and
 * clears them again. The constructor looks up each required view by id, casts it and assigns it to
 * the activity. Two of those views also get debouncing click listeners that forward to
 * target.onClick, and they are kept in fields so unbind can detach the listeners. unbind may run
 * only once; a second call throws because target is already null.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LogisticsCodeResultActivity_ViewBinding implements Unbinder {
  private LogisticsCodeResultActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other view field below serves
   * the same purpose.
   */
  private View view7f090b85;

  private View view7f090396;

  @UiThread
  public LogisticsCodeResultActivity_ViewBinding(LogisticsCodeResultActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsCodeResultActivity_ViewBinding(final LogisticsCodeResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.lookLayout = Utils.findRequiredViewAsType(source, R.id.layout_look, "field 'lookLayout'", LinearLayout.class);
    target.codeTxt = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'codeTxt'", TextView.class);
    target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
    target.snTxt = Utils.findRequiredViewAsType(source, R.id.txt_sn, "field 'snTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.sendLayout = Utils.findRequiredViewAsType(source, R.id.layout_send, "field 'sendLayout'", LinearLayout.class);
    target.ssnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ssn, "field 'ssnTxt'", TextView.class);
    target.scodeTxt = Utils.findRequiredViewAsType(source, R.id.txt_scode, "field 'scodeTxt'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // receive a listener.
    view = Utils.findRequiredView(source, R.id.txt_choose_user, "field 'chooseUserTxt' and method 'onClick'");
    target.chooseUserTxt = Utils.castView(view, R.id.txt_choose_user, "field 'chooseUserTxt'", TextView.class);
    view7f090b85 = view;
    // The debouncing listener ignores a further click until the current one has been handled, then
    // forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.snEdt = Utils.findRequiredViewAsType(source, R.id.edt_sn, "field 'snEdt'", EditText.class);
    target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom, "field 'bottomLayout' and method 'onClick'");
    target.bottomLayout = Utils.castView(view, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    view7f090396 = view;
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
    LogisticsCodeResultActivity target = this.target;
    // Clearing twice is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.lookLayout = null;
    target.codeTxt = null;
    target.userTxt = null;
    target.snTxt = null;
    target.countTxt = null;
    target.sendLayout = null;
    target.ssnTxt = null;
    target.scodeTxt = null;
    target.chooseUserTxt = null;
    target.snEdt = null;
    target.ordersnTxt = null;
    target.bottomLayout = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    view7f090b85.setOnClickListener(null);
    view7f090b85 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
  }
}
