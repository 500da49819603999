/*
 * Connects MonotonyCollectMoneyActivity's annotated fields and its shared click handler to views
 * in a given root view, and undoes that in unbind. The single-argument constructor uses the
 * activity window's decor view as the root. The select-all view is both a bound CheckBox field and
 * a click source, while txt_sift and txt_affirm are click sources only. All three clicks reach the
 * same onClick(View), which branches on the view id.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class MonotonyCollectMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MonotonyCollectMoneyActivity target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener.
   */
  private View viewCheckAllView;

  private View txtSiftView;

  private View txtAffirmView;

  @UiThread
  public MonotonyCollectMoneyActivity_ViewBinding(MonotonyCollectMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonotonyCollectMoneyActivity_ViewBinding(final MonotonyCollectMoneyActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws at bind time if the id is missing from the layout or the view
    // has another type, so a layout change fails as soon as binding runs and not at a later use.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.contentTxt = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'contentTxt'", TextView.class);
    target.moneyTxt = Utils.findRequiredViewAsType(source, R.id.txt_money, "field 'moneyTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    View view;
    // The view is looked up once, then cast to CheckBox for the field and reused as a click
    // source, so both refer to the same view.
    view = Utils.findRequiredView(source, R.id.view_check_all, "field 'checkAllView' and method 'onClick'");
    target.checkAllView = Utils.castView(view, R.id.view_check_all, "field 'checkAllView'", CheckBox.class);
    viewCheckAllView = view;
    // Passing the clicked view lets the shared onClick tell the three sources apart by id;
    // debouncing drops a repeat tap that arrives before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sift, "method 'onClick'");
    txtSiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_affirm, "method 'onClick'");
    txtAffirmView = view;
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
    MonotonyCollectMoneyActivity target = this.target;
    // A second unbind throws because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity keeps no view references after unbinding.
    target.titleView = null;
    target.contentTxt = null;
    target.moneyTxt = null;
    target.countTxt = null;
    target.list = null;
    target.checkAllView = null;

    // Listeners are removed from all three views, since each one refers back to the target
    // activity.
    viewCheckAllView.setOnClickListener(null);
    viewCheckAllView = null;
    txtSiftView.setOnClickListener(null);
    txtSiftView = null;
    txtAffirmView.setOnClickListener(null);
    txtAffirmView = null;
  }
}
