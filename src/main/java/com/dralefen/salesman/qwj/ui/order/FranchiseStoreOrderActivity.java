/*
 * Shows two order lists in one container and switches between them with a radio group. setClick
 * hides whichever fragments exist, then adds the chosen one the first time and shows it again
 * afterwards, so each fragment is created at most once and keeps its state across switches.
 * initData opens the first list, and the back image closes the activity.
 */
package com.dralefen.salesman.qwj.ui.order;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;

/**
 * 加盟商订单
 */
public class FranchiseStoreOrderActivity extends BaseFragmentActivity {
    @BindView(R.id.rg_shopping_cart)
    RadioGroup rgShoppingCart;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_order_all)
    RadioButton rbOrderAll;

    private MineOrderFragment orderFragment;
    private AllSellOrderFragment sellOrderFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_franchise_store_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        setClick(0);
    }

    /**
     * Position 0 is MineOrderFragment and position 1 is AllSellOrderFragment; any other value only
     * hides both.
     */
    private void setClick(int position) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //显示前首先隐藏所有的Fragment
        hideFragment(fragmentTransaction);
        switch (position) {
            case 0:
                if (orderFragment == null) {
                    orderFragment = new MineOrderFragment();
                    fragmentTransaction.add(R.id.content_frame, orderFragment);
                } else {
                    fragmentTransaction.show(orderFragment);
                }
                break;
            case 1:
                if (sellOrderFragment == null) {
                    sellOrderFragment = new AllSellOrderFragment();
                    fragmentTransaction.add(R.id.content_frame, sellOrderFragment);
                } else {
                    fragmentTransaction.show(sellOrderFragment);
                }
                break;
        }
        // Committing with state loss allowed lets the switch go through even after the activity
        // state has been saved, at the cost of the change possibly being lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Fragments that are still null have not been added yet, so they are skipped.
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        if (orderFragment != null) {
            fragmentTransaction.hide(orderFragment);
        }
        if (sellOrderFragment != null) {
            fragmentTransaction.hide(sellOrderFragment);
        }
    }

    @Override
    protected void setListener() {
        rgShoppingCart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // The checked button id maps to the same positions that setClick uses; any other
                // id is ignored.
                switch (checkId) {
                    case R.id.rb_order:
                        setClick(0);
                        break;
                    case R.id.rb_order_all:
                        setClick(1);
                        break;
                }
            }
        });
        // 左返回
        findViewById(R.id.img_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
