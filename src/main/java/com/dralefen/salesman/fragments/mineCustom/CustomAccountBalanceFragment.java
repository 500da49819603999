/*
 * Provides only the layout fragment_custom_account_balance to BaseFragment. Its extras, data and
 * listener hooks are empty, so the screen shows that layout unchanged.
 */
package com.dralefen.salesman.fragments.mineCustom;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

public class CustomAccountBalanceFragment extends BaseFragment {

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_custom_account_balance;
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
