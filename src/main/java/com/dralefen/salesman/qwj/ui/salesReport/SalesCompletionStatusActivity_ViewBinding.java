/*
 * Connects SalesCompletionStatusActivity's annotated view fields and its click handler to the
 * views under a given root. The constructor looks up each required view by id, stores it in the
 * activity, and puts a debouncing click listener on the date, group and manage layouts, each
 * passing the click to target.onClick. unbind undoes this, clearing the view fields and removing
 * the three listeners, and it can run only once.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesCompletionStatusActivity_ViewBinding implements Unbinder {
  private SalesCompletionStatusActivity target;

  private View view2131297271;

  private View view2131297335;

  private View view2131297398;

  @UiThread
  public SalesCompletionStatusActivity_ViewBinding(SalesCompletionStatusActivity target) {
    // The one-argument form uses the window's decor view as root, so setContentView must have run
    // first, as the activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesCompletionStatusActivity_ViewBinding(final SalesCompletionStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the quoted field name
    // appears in that error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
    target.groupTxt = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'groupTxt'", TextView.class);
    target.manageTxt = Utils.findRequiredViewAsType(source, R.id.txt_manage, "field 'manageTxt'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // The three clickable views are kept in fields so unbind can later remove their listeners.
    view = Utils.findRequiredView(source, R.id.layout_date, "method 'onClick'");
    view2131297271 = view;
    // The debouncing listener drops quick repeated taps, so a double tap does not open the picker
    // or send the request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'onClick'");
    view2131297335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage, "method 'onClick'");
    view2131297398 = view;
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
    SalesCompletionStatusActivity target = this.target;
    // A second unbind finds target already null and throws, which makes the release happen only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.dateTxt = null;
    target.groupTxt = null;
    target.manageTxt = null;
    target.list = null;

    // Removing the listeners drops their references back to the activity.
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
  }
}
