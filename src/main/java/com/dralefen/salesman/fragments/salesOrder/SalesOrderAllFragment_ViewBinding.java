/*
 * Connects the view fields of a SalesOrderAllFragment to views under a root view and later
 * releases them. The constructor fills seven fields, each through a required, typed lookup, so a
 * missing id or a view of the wrong class stops binding with an exception instead of leaving a
 * null field. unbind drops the stored fragment before clearing the fields, so calling it a second
 * time throws.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * 销售订单列表全部
 */
public class SalesOrderAllFragment_ViewBinding implements Unbinder {
	/**
	 * Held only until unbind; null here marks the bindings as already cleared.
	 */
	private SalesOrderAllFragment target;

	@UiThread
	public SalesOrderAllFragment_ViewBinding(SalesOrderAllFragment target, View source) {
		this.target = target;

		target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout, "field 'tagFlowLayout'", TagFlowLayout.class);
		target.tvSalesOrderStartTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_start_time, "field 'tvSalesOrderStartTime'", TextView.class);
		target.tvSalesOrderEndTime = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_end_time, "field 'tvSalesOrderEndTime'", TextView.class);
		target.etSalesOrderSearch = Utils.findRequiredViewAsType(source, R.id.et_sales_order_search, "field 'etSalesOrderSearch'", EditText.class);
		target.tvSalesOrderQuery = Utils.findRequiredViewAsType(source, R.id.tv_sales_order_query, "field 'tvSalesOrderQuery'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SalesOrderAllFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the fields so that any later unbind call fails the check above.
		this.target = null;

		target.tagFlowLayout = null;
		target.tvSalesOrderStartTime = null;
		target.tvSalesOrderEndTime = null;
		target.etSalesOrderSearch = null;
		target.tvSalesOrderQuery = null;
		target.recyclerView = null;
		target.springView = null;
	}
}
