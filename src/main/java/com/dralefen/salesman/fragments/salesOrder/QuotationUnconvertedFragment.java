/*
 * Gives the page for unconverted quotations its layout, fragment_quotation_unconverted. Its
 * extras, data and listener hooks do nothing.
 */
package com.dralefen.salesman.fragments.salesOrder;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

public class QuotationUnconvertedFragment extends BaseFragment {
    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_quotation_unconverted;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }
}
