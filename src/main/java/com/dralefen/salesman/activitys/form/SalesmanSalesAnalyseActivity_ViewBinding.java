/*
 * Binds the view fields of SalesmanSalesAnalyseActivity to views in its window and later clears
 * them, under ButterKnife's Unbinder contract. The constructor looks up each required view by
 * resource id, checks its type and assigns it straight to the activity's matching field. unbind
 * hands those references back by nulling the same fields. The binding holds the activity in target
 * between the two calls, and unbind may run only once.
 */
package com.dralefen.salesman.activitys.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SalesmanSalesAnalyseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as already cleared.
   */
  private SalesmanSalesAnalyseActivity target;

  @UiThread
  public SalesmanSalesAnalyseActivity_ViewBinding(SalesmanSalesAnalyseActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found; the window must already have its content set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesmanSalesAnalyseActivity_ViewBinding(SalesmanSalesAnalyseActivity target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field from the quoted description if the
    // id is absent under source or the view is not of the given class, so a layout missing any of
    // these twelve views stops binding at construction.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.tvSalesmanAnalyseTime = Utils.findRequiredViewAsType(source, R.id.tv_salesman_analyse_time, "field 'tvSalesmanAnalyseTime'", TextView.class);
    target.imgSalesmanAnalyseTime = Utils.findRequiredViewAsType(source, R.id.img_salesman_analyse_time, "field 'imgSalesmanAnalyseTime'", ImageView.class);
    target.layoutSalesmanAnalyseTime = Utils.findRequiredViewAsType(source, R.id.layout_salesman_analyse_time, "field 'layoutSalesmanAnalyseTime'", LinearLayout.class);
    target.tvSalesmanAnalyseArea = Utils.findRequiredViewAsType(source, R.id.tv_salesman_analyse_area, "field 'tvSalesmanAnalyseArea'", TextView.class);
    target.imgSalesmanAnalyseArea = Utils.findRequiredViewAsType(source, R.id.img_salesman_analyse_area, "field 'imgSalesmanAnalyseArea'", ImageView.class);
    target.layoutSalesmanAnalyseArea = Utils.findRequiredViewAsType(source, R.id.layout_salesman_analyse_area, "field 'layoutSalesmanAnalyseArea'", LinearLayout.class);
    target.tvSalesmanAnalyseAreaManager = Utils.findRequiredViewAsType(source, R.id.tv_salesman_analyse_area_manager, "field 'tvSalesmanAnalyseAreaManager'", TextView.class);
    target.imgSalesmanAnalyseAreaManager = Utils.findRequiredViewAsType(source, R.id.img_salesman_analyse_area_manager, "field 'imgSalesmanAnalyseAreaManager'", ImageView.class);
    target.layoutSalesmanAnalyseAreaManager = Utils.findRequiredViewAsType(source, R.id.layout_salesman_analyse_area_manager, "field 'layoutSalesmanAnalyseAreaManager'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCtmSalesStsTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_sts_time_show, "field 'tvCtmSalesStsTimeShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the views below can still be released
    // after the binding is marked cleared.
    SalesmanSalesAnalyseActivity target = this.target;
    // A second unbind ends here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding;
    // fields are reset in the same order they were bound.
    target.titleBar = null;
    target.tvSalesmanAnalyseTime = null;
    target.imgSalesmanAnalyseTime = null;
    target.layoutSalesmanAnalyseTime = null;
    target.tvSalesmanAnalyseArea = null;
    target.imgSalesmanAnalyseArea = null;
    target.layoutSalesmanAnalyseArea = null;
    target.tvSalesmanAnalyseAreaManager = null;
    target.imgSalesmanAnalyseAreaManager = null;
    target.layoutSalesmanAnalyseAreaManager = null;
    target.recyclerView = null;
    target.tvCtmSalesStsTimeShow = null;
  }
}
