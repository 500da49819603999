/*
 * Shows a shopping-cart popup with a list of goods, half the screen tall, just above an anchor
 * view while the activity window is dimmed to 0.5. The constructor builds and shows it at once. A
 * RecyclerView adapter lists the goods, and its count and remove callbacks are forwarded by row
 * position to an AddGoodsOnClickListener held by this class. The clear button notifies that
 * listener, empties the adapter data and closes the popup. Closing restores the window alpha. The
 * listener must be set before any user interaction, because every callback path calls it directly.
 */
package com.dralefen.salesman.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.CustomerShoppingCartGoodsAdapter;
import com.dralefen.salesman.bean.CustomerShoppingCartGoodsPopupBean;

import java.util.List;

public class CustomerShoppingCartGoodsPopup {
    private Context mContext;
    private View mView;
    private PopupWindow mPopupWindow;
    private List<CustomerShoppingCartGoodsPopupBean> mPopupAddGoodsList;
    private AddGoodsOnClickListener mAddGoodsOnClickListener;
    int count = 1;

    /**
     * The popup is already visible when the constructor returns. The caller must call
     * setAddGoodsOnClickListener immediately afterwards, before the user taps a row or the clear
     * button.
     */
    public CustomerShoppingCartGoodsPopup(Context ctx, View view, List<CustomerShoppingCartGoodsPopupBean> goodsList) {
        this.mContext = ctx;
        this.mView = view;
        this.mPopupAddGoodsList = goodsList;
        showPopupWindow();
    }

    private void showPopupWindow() {
        backgroundAlpha(0.5f);
        View view = LinearLayout.inflate(mContext, R.layout.popup_goods_shopping_cart_goods, null);
        TextView tv_remove_all_goods = view.findViewById(R.id.pop_tv_clear);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final CustomerShoppingCartGoodsAdapter goodsAdapter = new CustomerShoppingCartGoodsAdapter(R.layout.popup_customer_shopping_cart_goods, mPopupAddGoodsList);
        recyclerView.setAdapter(goodsAdapter);

        // Row callbacks carry the row position. Removal closes the row's swipe menu first, then
        // passes the adapter so the listener can update the list.
        goodsAdapter.setShoppingCartGoodsCount(new CustomerShoppingCartGoodsAdapter.ShoppingCartGoodsInterface() {
            @Override
            public void setShoppingCartGoodsListener(int position, int count) {
                mAddGoodsOnClickListener.addGoods(position, count);
            }

            @Override
            public void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout) {
                easySwipeMenuLayout.resetStatus();
                mAddGoodsOnClickListener.removeItemGoods(position, goodsAdapter);
            }
        });


        // The height is fixed at half the screen height. The vertical position below subtracts
        // this height so the popup sits above the anchor.
        if (mPopupWindow == null)
            mPopupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the content's natural
        // width.
        view.measure(0, 0);
        // Example: anchor left 100, anchor width 200, measured width 300 gives x = 100 + 100 - 150
        // = 50. On a 1920-pixel screen the height is 960, so an anchor top of 1500 gives y = 540.
        int popupWindowHeight = view.getMeasuredHeight();
        int popupWindowWidth = view.getMeasuredWidth();
        int[] location = new int[2];
        mView.getLocationOnScreen(location);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindow.setFocusable(true);
        // These two settings let a soft keyboard open for the focusable popup and resize its
        // content instead of covering it.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Place the popup directly above the anchor view, horizontally centred on it
        mPopupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, location[0] + mView.getWidth() / 2 - popupWindowWidth / 2,
                (location[1]) - mPopupWindow.getHeight());
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopupWindow.dismiss();
            }
        });

        // The listener is told first, then the adapter's data is emptied and the popup closes.
        // Closing also restores the window alpha.
        tv_remove_all_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAddGoodsOnClickListener.removeAllGoods();
                goodsAdapter.getData().clear();
                mPopupWindow.dismiss();
            }
        });

        // Set last, so this is the dismiss listener in effect when the popup closes; it restores
        // full opacity after the 0.5 dimming.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * mContext must be an Activity for this cast.
     */
    private void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(params);
    }


    /**
     * Host callbacks. addGoods receives the row position and its new count. removeItemGoods
     * receives the adapter so the host can update the rows.
     */
    public interface AddGoodsOnClickListener {

        void addGoods(int position, int count);

        void removeAllGoods();

        void removeItemGoods(int position, CustomerShoppingCartGoodsAdapter goodsAdapter);
    }

    /**
     * Returns the same listener it was given, so the call can be chained inline.
     */
    public AddGoodsOnClickListener setAddGoodsOnClickListener(AddGoodsOnClickListener addGoodsOnClickListener) {
        this.mAddGoodsOnClickListener = addGoodsOnClickListener;
        return addGoodsOnClickListener;
    }
}
