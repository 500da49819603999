/*
 * Binds twelve views of SelectCustomerActivity to its fields by id: the search input and its
 * background layout, two radio buttons and their group, the add-customer text, the search layout,
 * the list, the title bar, the SpringView and the OK and cancel texts. On unbind it nulls all
 * twelve. No listeners are attached in this class.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class SelectCustomerActivity_ViewBinding implements Unbinder {
  private SelectCustomerActivity target;

  @UiThread
  public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target) {
    // Uses the window's decor view as the search root, which holds the bound views only once the
    // activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCustomerActivity_ViewBinding(SelectCustomerActivity target, View source) {
    // Stored so unbind can clear the same activity's fields; a null target later marks the binding
    // as released.
    this.target = target;

    // Every lookup is required: a missing id or a view of another type raises an error naming the
    // field instead of leaving it null.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.layoutInputOperateBg = Utils.findRequiredViewAsType(source, R.id.layout_input_operate_bg, "field 'layoutInputOperateBg'", LinearLayout.class);
    target.rbSearchChildLately = Utils.findRequiredViewAsType(source, R.id.rb_search_child_lately, "field 'rbSearchChildLately'", RadioButton.class);
    target.rbSearchChildNearby = Utils.findRequiredViewAsType(source, R.id.rb_search_child_nearby, "field 'rbSearchChildNearby'", RadioButton.class);
    target.rgSearchGroup = Utils.findRequiredViewAsType(source, R.id.rg_search_group, "field 'rgSearchGroup'", RadioGroup.class);
    target.tvSearchAddCustomer = Utils.findRequiredViewAsType(source, R.id.tv_search_add_customer, "field 'tvSearchAddCustomer'", TextView.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", MyTitleBar.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvCancelQuery = Utils.findRequiredViewAsType(source, R.id.tv_cancel_query, "field 'tvCancelQuery'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCustomerActivity target = this.target;
    // Guards against double unbinding: the first call clears target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the activity's hold on these views.
    target.etInput = null;
    target.layoutInputOperateBg = null;
    target.rbSearchChildLately = null;
    target.rbSearchChildNearby = null;
    target.rgSearchGroup = null;
    target.tvSearchAddCustomer = null;
    target.layoutSearch = null;
    target.recyclerView = null;
    target.titleBar = null;
    target.springView = null;
    target.tvOk = null;
    target.tvCancelQuery = null;
  }
}
