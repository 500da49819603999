/*
 * Connects StockSummaryActivity's annotated view fields and its click handler to views found under
 * a root view, and undoes this in unbind. The constructor looks up each required view and stores
 * it in the target's field. On the four filter layouts it installs a DebouncingOnClickListener
 * that forwards to target.onClick. Those four views are also kept in fields so that unbind can
 * detach their listeners. unbind sets the target's view fields to null, which is why the activity
 * checks refreshLayout for null before using it.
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

public class StockSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a second unbind finds it null and throws.
   */
  private StockSummaryActivity target;

  private View view2131297335;

  private View view2131297145;

  private View view2131297197;

  private View view2131297142;

  @UiThread
  public StockSummaryActivity_ViewBinding(StockSummaryActivity target) {
    // Uses the window's decor view as the root, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockSummaryActivity_ViewBinding(final StockSummaryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given field description if the id is missing or the view has
    // another type.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
    target.groupTxt = Utils.findRequiredViewAsType(source, R.id.txt_group, "field 'groupTxt'", TextView.class);
    target.storehouseTxt = Utils.findRequiredViewAsType(source, R.id.txt_storehouse, "field 'storehouseTxt'", TextView.class);
    target.categoryTxt = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTxt'", TextView.class);
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.txt_brand, "field 'brandTxt'", TextView.class);
    target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
    target.skuTxt = Utils.findRequiredViewAsType(source, R.id.txt_sku, "field 'skuTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_group, "method 'onClick'");
    // The view is kept so unbind can remove this listener later.
    view2131297335 = view;
    // The debouncing listener suppresses rapid repeated clicks before calling the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauout_storehouse, "method 'onClick'");
    view2131297145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_category, "method 'onClick'");
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lauout_brand, "method 'onClick'");
    view2131297142 = view;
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
    StockSummaryActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references so later code sees null instead of detached views.
    target.titleView = null;
    target.groupTxt = null;
    target.storehouseTxt = null;
    target.categoryTxt = null;
    target.brandTxt = null;
    target.totalTxt = null;
    target.skuTxt = null;
    target.refreshLayout = null;
    target.list = null;

    // Removes each click listener before dropping the view, so the views no longer call into the
    // activity.
    view2131297335.setOnClickListener(null);
    view2131297335 = null;
    view2131297145.setOnClickListener(null);
    view2131297145 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
  }
}
