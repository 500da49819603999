/*
 * Binds one item in the shopping cart: thumbnail, brand and model text, store stock, price, a
 * selection checkbox and an editable quantity with minus and plus buttons. Checkbox state is read
 * from a map keyed by part id, which the caller supplies through setCheckMap before binding.
 * Quantity changes and swipe-menu deletes go to the ShoppingCartGoodsInterface given by
 * setShoppingCartGoodsCount. That interface must be set before the user edits a count or taps
 * delete.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;
import java.util.Map;

public class MallCarGoodsAdapter extends BaseQuickAdapter<MallCarBean.ListBean, BaseViewHolder> {

    /**
     * Scratch value shared by the watcher and both buttons of every row. It only holds the most
     * recently parsed quantity.
     */
    private int count = 0;
    /**
     * Must contain an entry for every bound item's parts_id. A missing key returns null, and
     * convert unboxes the result directly.
     */
    private Map<String, Boolean> mCheckMap;
    private ShoppingCartGoodsInterface mShoppingCartGoodsInterface;

    public MallCarGoodsAdapter(int layoutResId, @Nullable List<MallCarBean.ListBean> data) {
        super(layoutResId, data);
    }

    public Map<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, Boolean> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCarBean.ListBean item) {
        String logo = "";
        // picurl may list several images separated by commas, and only the first is shown, e.g.
        // "a.jpg,b.jpg" gives "a.jpg". A null picurl becomes an empty string through null2Length0.
        if (item.getPicurl() != null && !item.getPicurl().isEmpty()) {
            if (item.getPicurl().contains(",")) {
                logo = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
            } else {
                logo = StringUtils.null2Length0(item.getPicurl());
            }
        } else {
            logo = StringUtils.null2Length0(item.getPicurl());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, logo, ((ImageView) helper.getView(R.id.item_img_customer_goods_logo)));
        EasySwipeMenuLayout view_menu = helper.getView(R.id.swipeMenuLayout);
        TextView delView = helper.getView(R.id.item_tv_customer_goods_del);

        EditText et_count = helper.getView(R.id.tv_customer_goods_count);
        ViewUtils.removeOldWatcher(et_count);
        // The bound buy_count is written before this bind's watcher is attached, so setting it
        // does not send a quantity callback.
        et_count.setText(item.getBuy_count() + "");
        LinearLayout delLayout = helper.getView(R.id.layout_customer_goods_del);
        LinearLayout addLayout = helper.getView(R.id.layout_customer_goods_add);
        CheckBox checkBox = helper.getView(R.id.cb_customer_goods);
        if (getCheckMap().get(item.getParts_id())) {
            checkBox.setChecked(true);
        } else
            checkBox.setChecked(false);

        TextView brandView = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView modelView = helper.getView(R.id.item_tv_customer_goods_model_code);

        brandView.setText(item.getParts_top());
        modelView.setText(item.getParts_bottom());

        helper.setText(R.id.item_tv_customer_goods_store, item.getStock_info().getStore_stock() + "")
                .setText(R.id.item_tv_customer_goods_purchase_price, "¥" + item.getBuy_price());

        helper.addOnClickListener(R.id.layout_check_goods);
        helper.addOnClickListener(R.id.tv_customer_goods_count);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);
        helper.addOnClickListener(R.id.item_layout_customer_goods_top);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);


        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field parses as 0 and is raised to 1. The listener therefore never
                // receives a quantity below 1, even when the field itself reads empty or 0.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                if (count == 0) {
                    count = 1;
                }
                // The layout position is passed as is, with no header count subtracted.
                mShoppingCartGoodsInterface.setShoppingCartGoodsListener(helper.getLayoutPosition(), count);
            }
        };
        ViewUtils.keepWatcher(et_count, countWatcher);

        delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: "3" becomes 2 and "1" stays 1. An empty field parses to 0 and
                // is written back as "0", which the watcher then reports as 1.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                if (count > 1) {
                    count = count - 1;
                }
                // This setText fires the watcher, which is what reports the new count to the
                // listener.
                et_count.setText("" + count);
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // Plus adds one to the parsed value, so an empty field becomes 1.
                count = count + 1;
                et_count.setText("" + count);
            }
        });

        //删除事件
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's swipe menu layout is passed along with the position, so the listener
                // has the menu of the tapped row.
                mShoppingCartGoodsInterface.setShoppingCartGoodsRemoveListener(helper.getLayoutPosition(), view_menu);
            }
        });

    }

    /**
     * Callback contract through which cart rows report quantity changes and delete taps.
     */
    public interface ShoppingCartGoodsInterface {
        void setShoppingCartGoodsListener(int position, int count);

        void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout);
    }

    public void setShoppingCartGoodsCount(ShoppingCartGoodsInterface shoppingCartGoodsInterface) {
        mShoppingCartGoodsInterface = shoppingCartGoodsInterface;
    }
}
