/*
 * Shows an empty cart-orders page. It hands its layout id to BaseFragment, leaves the extras,
 * listener and data hooks empty, and only logs when BaseFragment reports that the page has loaded
 * or stopped.
 */
package com.dralefen.salesman.fragments.main.shopping_cart;

import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.fragments.BaseFragment;

public class ShoppingCarAllOrderFragment extends BaseFragment {
    @BindView(R.id.textView)
    TextView textView;


    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_shopping_cart_all_order;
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
        // Logged at error level, after the base class has done its own load handling.
        Log.e("onFragmentLoad: ", "ShoppingCarAllOrderFragment");
    }

    @Override
    protected void onFragmentLoadStop() {
        super.onFragmentLoadStop();
        Log.e("onFragmentLoadStop: ", "ShoppingCarAllOrderFragment");
    }
}
