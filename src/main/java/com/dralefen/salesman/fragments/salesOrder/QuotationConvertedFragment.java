/*
 * Gives the page for converted quotations its layout, fragment_quotation_converted. Its extras,
 * data and listener hooks do nothing.
 */
package com.dralefen.salesman.fragments.salesOrder;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

public class QuotationConvertedFragment extends BaseFragment {

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_quotation_converted;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
