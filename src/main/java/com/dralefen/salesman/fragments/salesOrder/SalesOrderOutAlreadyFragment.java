/*
 * Returns only its layout resource id from initLayoutId; getExtras, initData and setListener are
 * empty, so it reads no extras, loads no data and sets no listeners.
 */
package com.dralefen.salesman.fragments.salesOrder;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

/**
 * 全部出库
 */
public class SalesOrderOutAlreadyFragment extends BaseFragment {
    @Override
    protected int initLayoutId() {
        return R.layout.fragment_sales_order_out_already;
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
