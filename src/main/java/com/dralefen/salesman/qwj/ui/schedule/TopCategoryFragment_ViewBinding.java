/*
 * Connects a fragment to its inflated views. The constructor looks each view up in `source` by id
 * and stores it in the fragment's fields. It attaches debounced click listeners that forward to
 * the fragment's `onClick` or `onCheck`. Clickable views are also kept here, so that `unbind` can
 * detach their listeners after clearing the fragment's fields. The object is meant to be
 * constructed once after inflation and unbound once; a second `unbind` throws.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;

public class TopCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; a null value marks the bindings as already cleared.
   */
  private TopCategoryFragment target;

  /**
   * These view references exist only so `unbind` can remove the listeners attached in the
   * constructor.
   */
  private View categoryLayoutView;

  private View brandLayoutView;

  private View monthLayoutView;

  private View layoutTopView;

  private View viewMoneyView;

  private View viewCountView;

  private View viewAscendingView;

  private View viewDescendingView;

  @UiThread
  public TopCategoryFragment_ViewBinding(final TopCategoryFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails when the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    // The view is looked up once and used both for the field and for the click handler, which is
    // why the description names both.
    view = Utils.findRequiredView(source, R.id.layout_category, "field 'categoryLayout' and method 'onClick'");
    target.categoryLayout = Utils.castView(view, R.id.layout_category, "field 'categoryLayout'", LinearLayout.class);
    categoryLayoutView = view;
    // `DebouncingOnClickListener` suppresses rapid repeat clicks before calling `doClick`, so a
    // double tap reaches `onClick` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_brand, "field 'brandLayout' and method 'onClick'");
    target.brandLayout = Utils.castView(view, R.id.layout_brand, "field 'brandLayout'", LinearLayout.class);
    brandLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_month, "field 'monthLayout' and method 'onClick'");
    target.monthLayout = Utils.castView(view, R.id.layout_month, "field 'monthLayout'", LinearLayout.class);
    monthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.monthTxt = Utils.findRequiredViewAsType(source, R.id.txt_month, "field 'monthTxt'", TextView.class);
    target.topTxt = Utils.findRequiredViewAsType(source, R.id.txt_top, "field 'topTxt'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    // `layout_top` has no fragment field, so this class holds its only reference, which `unbind`
    // needs to detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'onClick'");
    layoutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Money, count, ascending and descending all share the `onCheck` handler; the fragment tells
    // them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.view_money, "method 'onCheck'");
    viewMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // `castParam` casts the clicked view to `RadioButton` and fails with the method names in
        // its message if the view is of another type.
        target.onCheck(Utils.castParam(p0, "doClick", 0, "onCheck", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_count, "method 'onCheck'");
    viewCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(Utils.castParam(p0, "doClick", 0, "onCheck", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_ascending, "method 'onCheck'");
    viewAscendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(Utils.castParam(p0, "doClick", 0, "onCheck", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.view_descending, "method 'onCheck'");
    viewDescendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck(Utils.castParam(p0, "doClick", 0, "onCheck", 0, RadioButton.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's fields are still reached
    // through the copy.
    TopCategoryFragment target = this.target;
    // A second `unbind` call lands here, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.categoryLayout = null;
    target.categoryTxt = null;
    target.brandLayout = null;
    target.brandTxt = null;
    target.monthLayout = null;
    target.monthTxt = null;
    target.topTxt = null;
    target.layout = null;
    target.list = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable after unbinding.
    categoryLayoutView.setOnClickListener(null);
    categoryLayoutView = null;
    brandLayoutView.setOnClickListener(null);
    brandLayoutView = null;
    monthLayoutView.setOnClickListener(null);
    monthLayoutView = null;
    layoutTopView.setOnClickListener(null);
    layoutTopView = null;
    viewMoneyView.setOnClickListener(null);
    viewMoneyView = null;
    viewCountView.setOnClickListener(null);
    viewCountView = null;
    viewAscendingView.setOnClickListener(null);
    viewAscendingView = null;
    viewDescendingView.setOnClickListener(null);
    viewDescendingView = null;
  }
}
