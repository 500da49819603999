/*
 * A placeholder page for the user's own orders: it gives BaseFragment its layout id and leaves
 * every setup hook empty.
 */
package com.dralefen.salesman.fragments.main.shopping_cart;

import android.util.Log;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

public class ShoppingCarMyOrderFragment extends BaseFragment{

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_shopping_cart_my_order;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onFragmentLoad() {
        super.onFragmentLoad();
        // Only the load event is logged; the stop handler below just defers to BaseFragment.
        Log.e("onFragmentLoad: ", "ShoppingCarMyOrderFragment");
    }

    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
    }
}
