/*
 * Binds ten views from a layout to fields of a CustomerSalesReceivablesActivity and later clears
 * them, using ButterKnife's Unbinder contract. Either constructor looks up each required view by
 * resource id under a source view and casts it to the field's type. unbind() nulls every field the
 * constructor set and drops the target, so each binding can be cleared only once.
 */
package com.dralefen.salesman.activitys.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CustomerSalesReceivablesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind(); null marks the bindings as already cleared.
   */
  private CustomerSalesReceivablesActivity target;

  @UiThread
  public CustomerSalesReceivablesActivity_ViewBinding(CustomerSalesReceivablesActivity target) {
    // The decor view is the root of the activity's window, so the lookups only succeed once the
    // content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerSalesReceivablesActivity_ViewBinding(CustomerSalesReceivablesActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the message. A failure part way leaves the earlier fields set.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
    target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
    target.tvCtmSalesRvsArea = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_rvs_area, "field 'tvCtmSalesRvsArea'", TextView.class);
    target.imgCtmSalesRvsArea = Utils.findRequiredViewAsType(source, R.id.img_ctm_sales_rvs_area, "field 'imgCtmSalesRvsArea'", ImageView.class);
    target.layoutCtmSalesRvsArea = Utils.findRequiredViewAsType(source, R.id.layout_ctm_sales_rvs_area, "field 'layoutCtmSalesRvsArea'", LinearLayout.class);
    target.tvCtmSalesRvsSalesman = Utils.findRequiredViewAsType(source, R.id.tv_ctm_sales_rvs_salesman, "field 'tvCtmSalesRvsSalesman'", TextView.class);
    target.imgCtmSalesRvsSalesman = Utils.findRequiredViewAsType(source, R.id.img_ctm_sales_rvs_salesman, "field 'imgCtmSalesRvsSalesman'", ImageView.class);
    target.layoutCtmSalesRvsSalesman = Utils.findRequiredViewAsType(source, R.id.layout_ctm_sales_rvs_salesman, "field 'layoutCtmSalesRvsSalesman'", LinearLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerSalesReceivablesActivity target = this.target;
    // A second unbind() fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call reaches the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.titleBar = null;
    target.inputContent = null;
    target.tvCtmSalesRvsArea = null;
    target.imgCtmSalesRvsArea = null;
    target.layoutCtmSalesRvsArea = null;
    target.tvCtmSalesRvsSalesman = null;
    target.imgCtmSalesRvsSalesman = null;
    target.layoutCtmSalesRvsSalesman = null;
    target.springView = null;
    target.recyclerView = null;
  }
}
