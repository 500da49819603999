/*
 * Binds LocationInventoryDetailActivity's views by id from a root view into its fields with Butter
 * Knife, and sends clicks on the start and stock text views to the activity's onClick. The
 * constructors do every lookup at once. unbind reverses them later: it drops the field references
 * and detaches both listeners, and it may be called only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class LocationInventoryDetailActivity_ViewBinding implements Unbinder {
  private LocationInventoryDetailActivity target;

  /**
   * Kept only so unbind can detach the click listener; the activity also holds this same view as
   * startTxt.
   */
  private View startTxtView;

  /**
   * The stock view has no activity field, so this reference is the only way unbind can reach it to
   * remove its listener.
   */
  private View stockTxtView;

  @UiThread
  public LocationInventoryDetailActivity_ViewBinding(LocationInventoryDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationInventoryDetailActivity_ViewBinding(final LocationInventoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // Looked up once and used twice: it is cast into the startTxt field and given a click
    // listener. A missing view throws with this description in the message.
    view = Utils.findRequiredView(source, R.id.txt_start, "field 'startTxt' and method 'onClick'");
    target.startTxt = Utils.castView(view, R.id.txt_start, "field 'startTxt'", TextView.class);
    startTxtView = view;
    // The debouncing listener collapses rapid repeat taps before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'countTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_stock, "method 'onClick'");
    stockTxtView = view;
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
    LocationInventoryDetailActivity target = this.target;
    // A second unbind call fails here instead of null-dereferencing the listener views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.refreshLayout = null;
    target.list = null;
    target.startTxt = null;
    target.bottomLayout = null;
    target.countTxt = null;

    startTxtView.setOnClickListener(null);
    startTxtView = null;
    stockTxtView.setOnClickListener(null);
    stockTxtView = null;
  }
}
