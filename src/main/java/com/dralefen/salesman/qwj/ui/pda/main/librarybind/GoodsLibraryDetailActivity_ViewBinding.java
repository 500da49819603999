/*
 * Connects GoodsLibraryDetailActivity's annotated fields and its txt_add click handler to views in
 * the activity layout, and releases them again. The constructor looks up each id in the source
 * view, assigns it to the matching field and wraps onClick in a debouncing listener. unbind nulls
 * the fields, detaches the listener and can run only once.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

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

public class GoodsLibraryDetailActivity_ViewBinding implements Unbinder {
  private GoodsLibraryDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View txtAddView;

  @UiThread
  public GoodsLibraryDetailActivity_ViewBinding(GoodsLibraryDetailActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsLibraryDetailActivity_ViewBinding(final GoodsLibraryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each "field ..." string names the target member in the error raised when a required view is
    // not found.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'msgTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onClick'");
    txtAddView = view;
    // The debouncing listener drops rapid repeat clicks before it calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsLibraryDetailActivity target = this.target;
    // Clearing target first means a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTxt = null;
    target.msgTxt = null;
    target.refreshLayout = null;
    target.list = null;

    txtAddView.setOnClickListener(null);
    txtAddView = null;
  }
}
