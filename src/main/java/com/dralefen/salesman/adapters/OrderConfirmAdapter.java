/*
 * Binds each shopping-cart line of an order-confirmation list to a row: first picture, part names,
 * stock, last and current price, an invalid-state look for deleted goods, and an editable quantity
 * with minus and plus buttons. Quantity changes flow one way: the minus and plus clicks only
 * rewrite the EditText, and the TextWatcher on it reports the resulting count with the row's
 * position to the IAdapterGoodsChangeInterface. Removal from the swipe menu goes to the same
 * interface together with the swipe layout. setGoodsCount has to be called before any quantity
 * edit or delete click reaches these listeners, since they call the stored interface directly.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerShoppingCartBean;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class OrderConfirmAdapter extends BaseQuickAdapter<CustomerShoppingCartBean.ListBean, BaseViewHolder> {

    /**
     * Scratch value shared by every row's listeners; each listener re-reads it from its own
     * EditText before using it, so nothing carries over between rows.
     */
    private int count = 0;
    private IAdapterGoodsChangeInterface mGoodsCountInterface;

    public OrderConfirmAdapter(int layoutResId, @Nullable List<CustomerShoppingCartBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerShoppingCartBean.ListBean item) {

        // picurl holds comma-separated URLs and only the first is shown, e.g. "a.jpg,b.jpg" gives
        // "a.jpg"; a null picurl becomes "" and an empty URL is passed on.
        String[] split = StringUtils.null2Length0(item.getPicurl()).split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, split.length > 0 ? split[0] : "", (ImageView) helper.getView(R.id.item_img_customer_goods_logo));

        EasySwipeMenuLayout view_menu = helper.getView(R.id.swipeMenuLayout);
        TextView deleteText = helper.getView(R.id.item_tv_customer_goods_del);
        final EditText et_count = helper.getView(R.id.tv_customer_goods_count);
        // The text for the new item is set here, while this bind's watcher is only attached at the
        // end of convert, so filling the field during binding does not report a quantity through
        // it.
        ViewUtils.removeOldWatcher(et_count);
        et_count.setText(item.getSales_count() + "");
        LinearLayout deleteLayout = helper.getView(R.id.layout_customer_goods_del);
        LinearLayout addLayout = helper.getView(R.id.layout_customer_goods_add);

        LinearLayout mll_Znc = helper.getView(R.id.layout_znc);
        // Reset to GONE on every bind so a recycled row does not keep VISIBLE from an earlier
        // item; only a non-empty count that parses above 0 shows it again, e.g. "0" stays hidden.
        mll_Znc.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(item.getIntell_store_count()) && Double.parseDouble(item.getIntell_store_count()) > 0) {
            mll_Znc.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_goods_znc, item.getIntell_store_count());
        }
        helper.setGone(R.id.layout_check_goods, false);
        TextView tv_goodsName = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView tv_modelCode = helper.getView(R.id.item_tv_customer_goods_model_code);
        LinearLayout item_layout = helper.getView(R.id.item_layout_customer_goods_bottom);
        tv_goodsName.setText(item.getParts_top());
        tv_modelCode.setText(item.getParts_bottom());
        // deleted == 1 greys the name, hides the bottom area with INVISIBLE so its space is kept,
        // shows the invalid label and hides the checkbox; both branches set all four views so
        // recycled rows never keep the other state.
        if (item.getDeleted() == 1) {
            tv_goodsName.setTextColor(mContext.getResources().getColor(R.color.black999));
            item_layout.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_customer_goods_state_invalid, true);
            helper.setGone(R.id.cb_customer_goods,false);
        } else {
            tv_goodsName.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            item_layout.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_customer_goods_state_invalid, false);
            helper.setGone(R.id.cb_customer_goods,true);
        }
        helper.setText(R.id.item_tv_customer_goods_store, item.getStore_count() + "");
        helper.setText(R.id.item_tv_customer_goods_last, "上次价格 ¥" + item.getLast_sales_price());
        helper.setText(R.id.item_tv_customer_goods_purchase_price, "¥" + item.getSales_price());
        // These clicks are delivered through BaseQuickAdapter's item-child click listener
        // registered by the caller.
        helper.addOnClickListener(R.id.tv_customer_goods_count);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);
        helper.addOnClickListener(R.id.item_layout_customer_goods_top);
        helper.addOnClickListener(R.id.item_layout_customer_goods_bottom_top);

        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is read as 0 and 0 is raised to 1, so clearing the field or typing
                // "0" reports 1 while the field itself keeps what was typed.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                if (count == 0)
                    count = 1;
                // The position is read when the text changes, not captured at bind time, so it
                // follows the row's current place in the list.
                mGoodsCountInterface.setGoodsCountListener(helper.getLayoutPosition(), count);
            }
        };
        ViewUtils.keepWatcher(et_count, countWatcher);

        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1, e.g. 3 becomes 2 and 1 stays 1; writing the text then fires
                // the watcher, which does the reporting.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                if (count > 1)
                    count--;
                et_count.setText(count + "");
            }
        });

        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus starts from 0 on an empty field, so "" becomes 1 and 5 becomes 6; the
                // report again comes from the watcher.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                count++;
                et_count.setText(count + "");
            }
        });

        deleteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe layout is passed along with the position so the receiver can act on
                // this row's open menu.
                mGoodsCountInterface.setGoodsRemoveListener(helper.getLayoutPosition(), view_menu);
            }
        });

    }

    /**
     * Stores the receiver for quantity and removal events used by every row's listeners.
     */
    public void setGoodsCount(IAdapterGoodsChangeInterface goodsCountInterface) {
        mGoodsCountInterface = goodsCountInterface;
    }
}
