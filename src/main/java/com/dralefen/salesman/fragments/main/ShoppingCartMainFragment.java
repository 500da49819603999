/*
 * Shows a top radio-button bar that swaps child fragments inside content_frame: a cart, two order
 * lists and a solicitation list. Each tab change goes through setClick, which recovers children
 * restored by tag, hides them all, and then adds the chosen one on first use or shows it again,
 * all in one transaction. When this screen is the current tab (MainActivity.indexShow is 3), it
 * makes the status bar transparent with dark text and pushes the bar down by the status-bar
 * height. An EventBus "cart" event switches back to the cart tab from elsewhere.
 */
package com.dralefen.salesman.fragments.main;

import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.fragments.main.shopping_cart.ShoppingCarFragment;
import com.dralefen.salesman.qwj.ui.order.AllSellOrderFragment;
import com.dralefen.salesman.qwj.ui.order.MineOrderFragment;
import com.dralefen.salesman.qwj.ui.order.OrderSolicitationFragment;
import com.dralefen.salesman.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCartMainFragment extends BaseFragment {

    @BindView(R.id.rg_shopping_cart)
    RadioGroup rgShoppingCart;
    @BindView(R.id.rb_order)
    RadioButton rbOrder;
    @BindView(R.id.rb_order_all)
    RadioButton rbOrderAll;
    @BindView(R.id.rb_shopping_cart)
    RadioButton rbShoppingCart;

    /**
     * Child fragments stay null until first shown or recovered by tag, then are reused rather than
     * recreated.
     */
    private ShoppingCarFragment mShoppingCarFragment;
    private MineOrderFragment orderFragment;
    private AllSellOrderFragment sellOrderFragment;
    private OrderSolicitationFragment solicitationFragment;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Styling runs only when this fragment becomes visible and its tab is current; hiding it
        // changes nothing.
        if (!hidden) {
            if (MainActivity.indexShow == 3) {
                ImmersionBar.with(this)
                        .transparentStatusBar()  //透明状态栏
                        .fitsSystemWindows(false)
                        .keyboardEnable(false)
                        .statusBarDarkFont(true)//状态栏字体是深色
                        .autoDarkModeEnable(true)
                        .init();
                // The bar is transparent and does not fit system windows, so without this top
                // margin the radio buttons would sit under the status bar; the cast needs the
                // RadioGroup's parent to be a LinearLayout.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rgShoppingCart.getLayoutParams();
                linearParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
                rgShoppingCart.setLayoutParams(linearParams);
                // isVisible is true only when the cart child is added and not hidden, so the cart
                // reloads only when its tab is the one showing.
                if (mShoppingCarFragment != null && mShoppingCarFragment.isVisible()) {
                    mShoppingCarFragment.setShoppingCarData();
                }

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Same styling as when the fragment is shown again, but without the cart reload.
        if (MainActivity.indexShow == 3) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)//状态栏字体是深色
                    .autoDarkModeEnable(true)
                    .init();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rgShoppingCart.getLayoutParams();
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            rgShoppingCart.setLayoutParams(linearParams);

        }
    }

    @Override
    protected void initData() {
        // EventBus throws if a subscriber registers twice, so the check keeps repeated setup from
        // failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cart tab is the first one shown.
        setClick(0);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_shopping_cart_main;
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        rgShoppingCart.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids map to setClick indices; index 3 is skipped, and the solicitation
                // button uses 4 to match its case in setClick.
                switch (checkedId) {
                    case R.id.rb_shopping_cart:
                        setClick(0);
                        break;
                    case R.id.rb_order:
                        setClick(1);
                        break;
                    case R.id.rb_order_all:
                        setClick(2);
                        break;
                    case R.id.rb_order_solicitation:
                        setClick(4);
                        break;
                }

            }
        });
    }

    /**
     * Index 0 is the cart, 1 own orders, 2 all orders and 4 solicitations; any other index hides
     * every child and commits with none shown.
     */
    private void setClick(int i) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // After the fragment manager restores children, these fields are null while the fragments
        // still exist; without this lookup a second copy would be added on top in content_frame.
        findRestoredChildren();
        // Hiding everything first leaves only the chosen child visible once the transaction
        // commits.
        hideFragment(transaction);
        switch (i) {
            case 0:
                if (mShoppingCarFragment == null) {
                    mShoppingCarFragment = new ShoppingCarFragment();
                    // The class-name tag is what findRestoredChildren searches for later.
                    transaction.add(R.id.content_frame, mShoppingCarFragment, ShoppingCarFragment.class.getName());
                } else {
                    transaction.show(mShoppingCarFragment);
                }

                break;
            case 1:
                if (orderFragment == null) {
                    orderFragment = new MineOrderFragment();
                    transaction.add(R.id.content_frame, orderFragment, MineOrderFragment.class.getName());
                } else {
                    transaction.show(orderFragment);
                }
                break;
            case 2:
                if (sellOrderFragment == null) {
                    sellOrderFragment = new AllSellOrderFragment();
                    transaction.add(R.id.content_frame, sellOrderFragment, AllSellOrderFragment.class.getName());
                } else {
                    transaction.show(sellOrderFragment);
                }
                break;
            case 4:
                if (solicitationFragment == null) {
                    solicitationFragment = new OrderSolicitationFragment();
                    transaction.add(R.id.content_frame, solicitationFragment, OrderSolicitationFragment.class.getName());
                } else {
                    transaction.show(solicitationFragment);
                }
                break;
        }
        // Commits even after the state is saved, so a late tab switch does not throw; such a
        // change can be lost if state is restored.
        transaction.commitAllowingStateLoss();
    }

    private void findRestoredChildren() {
        if (mShoppingCarFragment == null) {
            mShoppingCarFragment = (ShoppingCarFragment) getChildFragmentManager().findFragmentByTag(ShoppingCarFragment.class.getName());
        }
        if (orderFragment == null) {
            orderFragment = (MineOrderFragment) getChildFragmentManager().findFragmentByTag(MineOrderFragment.class.getName());
        }
        if (sellOrderFragment == null) {
            sellOrderFragment = (AllSellOrderFragment) getChildFragmentManager().findFragmentByTag(AllSellOrderFragment.class.getName());
        }
        if (solicitationFragment == null) {
            solicitationFragment = (OrderSolicitationFragment) getChildFragmentManager().findFragmentByTag(OrderSolicitationFragment.class.getName());
        }
    }

    /**
     * Children that were never created are still null and are skipped.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mShoppingCarFragment != null) {
            transaction.hide(mShoppingCarFragment);
        }
        if (orderFragment != null) {
            transaction.hide(orderFragment);
        }
        if (sellOrderFragment != null) {
            transaction.hide(sellOrderFragment);
        }
        if (solicitationFragment != null) {
            transaction.hide(solicitationFragment);
        }
    }


    /**
     * Delivered on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(EventBean bean) {
        if (StringUtils.isEquals(bean.getEvent(), "cart")) {
            // Checking the cart button fires the listener, which already calls setClick(0) when
            // the check changes; if the cart was already checked there is no change, so the
            // explicit call below still makes sure the cart is shown.
            rbShoppingCart.setChecked(true);
            setClick(0);
        }
    }


}
