/*
 * Binds shopping cart goods rows with model, code, price, an editable quantity with minus and plus
 * buttons, and a delete button inside a swipe menu. Every quantity change reaches the host through
 * a TextWatcher, which parses the text and reports the row position and count to the
 * ShoppingCartGoodsInterface given to setShoppingCartGoodsCount. The minus and plus buttons only
 * rewrite the text, so their changes flow through that same watcher. The interface must be set
 * before the user edits or deletes, since the handlers call it without a null check.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerShoppingCartGoodsPopupBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class CustomerShoppingCartGoodsAdapter extends BaseQuickAdapter<CustomerShoppingCartGoodsPopupBean, BaseViewHolder> {
    /**
     * Scratch value shared by every row's handlers. Each handler re-parses the row's text before
     * using it, so nothing carries over between events or rows.
     */
    private int count = 0;

    public CustomerShoppingCartGoodsAdapter(int layoutResId, @Nullable List<CustomerShoppingCartGoodsPopupBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomerShoppingCartGoodsPopupBean item) {
        helper.setText(R.id.item_tv_goods_model_code, item.getGoodsModel() + " | " + item.getGoodsCode())
                .setText(R.id.item_tv_goods_price, item.getGoodsPrice());

        final EasySwipeMenuLayout view_menu = helper.getView(R.id.swipeMenuLayout);

        TextView tv_del = helper.getView(R.id.item_tv_customer_goods_del);
        final TextView tv_count = helper.getView(R.id.item_tv_count);
        // The previous bind's watcher is removed and the text is set before this bind's watcher is
        // attached, so the initial value does not trigger any watcher.
        ViewUtils.removeOldWatcher(tv_count);
        tv_count.setText(item.getGoodsCount() + "");
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text parses as 0 and is reported as 1, so the host never receives a zero
                // count even while the field shows nothing.
                count = Integer.parseInt(StringUtils.isEmpty(tv_count.getText().toString()) ? "0" : tv_count.getText().toString());
                if (count == 0) {
                    count = 1;
                }
                // The position is read when the text changes, not at bind time, so it reflects the
                // row's current place in the list.
                mShoppingCartGoodsInterface.setShoppingCartGoodsListener(helper.getLayoutPosition(), count);
            }
        };
        ViewUtils.keepWatcher(tv_count, watcher);

        TextView tv_del_count = helper.getView(R.id.item_tv_del);
        tv_del_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(StringUtils.isEmpty(tv_count.getText().toString()) ? "0" : tv_count.getText().toString());
                // The count never drops below 1 through this button. An empty field becomes "0",
                // which the watcher then reports as 1.
                if (count > 1) {
                    count--;
                }
                tv_count.setText(count + "");
            }
        });

        TextView tv_add_count = helper.getView(R.id.item_tv_add);
        tv_add_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(StringUtils.isEmpty(tv_count.getText().toString()) ? "0" : tv_count.getText().toString());
                // From an empty field the first tap writes "1". Otherwise the count rises by one
                // and the watcher reports it.
                count++;
                tv_count.setText(count + "");
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the host the row's current position together with its swipe layout.
                mShoppingCartGoodsInterface.setShoppingCartGoodsRemoveListener(helper.getLayoutPosition(), view_menu);
            }
        });
    }

    /**
     * Callbacks for a row: a changed quantity, and a removal request that carries the row's swipe
     * menu.
     */
    public interface ShoppingCartGoodsInterface {
        void setShoppingCartGoodsListener(int position, int count);

        void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout view_menu);
    }

    private ShoppingCartGoodsInterface mShoppingCartGoodsInterface;

    /**
     * Stores the single listener used for both the quantity callback and the removal callback.
     */
    public void setShoppingCartGoodsCount(ShoppingCartGoodsInterface shoppingCartGoodsInterface) {
        mShoppingCartGoodsInterface = shoppingCartGoodsInterface;
    }
}
