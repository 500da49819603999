/*
 * A list page for cancelled sales orders that supplies only its layout; the extras, data and
 * listener hooks are left empty.
 */
package com.dralefen.salesman.fragments.salesOrder;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

/**
 * 销售订单列表已取消
 */
public class SalesOrderCancelAlreadyFragment extends BaseFragment {

	@Override
	protected int initLayoutId() {
		return R.layout.fragment_sales_order_cancel_already;
	}

	@Override
	protected void getExtras() {

	}

	@Override
	protected void initData() {

	}

	@Override
	protected void setListener() {

	}
}
