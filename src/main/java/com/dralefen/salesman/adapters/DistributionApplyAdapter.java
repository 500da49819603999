/*
 * Binds one cart line per row for a distribution application: the first picture, two name lines,
 * stock, last price, unit price, line total and an editable count with minus and plus buttons.
 * Typing and both buttons all end in the count field's TextWatcher. The watcher parses the count
 * and reports it, with the row's current layout position, to the IAdapterGoodsChangeInterface
 * given through setGoodsCount. The swipe menu's delete button reports removal to the same
 * listener. setGoodsCount has to be called before any count edit or delete tap, as the listener is
 * used unchecked.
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

import java.math.BigDecimal;
import java.util.List;

public class DistributionApplyAdapter extends BaseQuickAdapter<CustomerShoppingCartBean.ListBean, BaseViewHolder> {
    /**
     * Scratch value shared by every row's watcher and buttons; each handler re-parses the text
     * first, so nothing carries over between rows.
     */
    private int count = 0;
    private IAdapterGoodsChangeInterface mGoodsCountInterface;

    public DistributionApplyAdapter(@Nullable List<CustomerShoppingCartBean.ListBean> data) {
        super(R.layout.item_distribution_apply_goods, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, CustomerShoppingCartBean.ListBean item) {
        // The picture field can hold several comma-separated URLs and only the first is shown; a
        // null field becomes an empty string, which split returns as a single empty element.
        String[] split = StringUtils.null2Length0(item.getPicurl()).split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, split.length > 0 ? split[0] : "", (ImageView) helper.getView(R.id.item_img_customer_goods_logo));
        final EasySwipeMenuLayout swipeMenuLayout = helper.getView(R.id.swipeMenuLayout);
        final TextView delView = helper.getView(R.id.item_tv_customer_goods_del);
        final EditText et_count = helper.getView(R.id.tv_customer_goods_count);
        // The stored count is written while no watcher from this bind is attached yet, so binding
        // itself does not report a count change.
        ViewUtils.removeOldWatcher(et_count);
        et_count.setText(item.getSales_count() + "");
        LinearLayout layout_del = helper.getView(R.id.layout_customer_goods_del);
        LinearLayout layout_add = helper.getView(R.id.layout_customer_goods_add);

        TextView item_tv_customer_goods_brand_goods = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView item_tv_customer_goods_model_code = helper.getView(R.id.item_tv_customer_goods_model_code);

        LinearLayout item_layout_customer_goods_bottom = helper.getView(R.id.item_layout_customer_goods_bottom);

        item_tv_customer_goods_brand_goods.setText(item.getParts_top());
        item_tv_customer_goods_model_code.setText(item.getParts_bottom());
        helper.setText(R.id.txt_stock,item.getStore_count()+"");
        helper.setText(R.id.item_tv_customer_goods_last,"上次价格 ¥"+item.getLast_sales_price());
        // The line total is unit price times count in BigDecimal, so a price of 12.50 and a count
        // of 3 show ¥37.50.
        helper.setText(R.id.item_tv_customer_goods_purchase_price, "¥" + new BigDecimal(item.getSales_price()).multiply(new BigDecimal(item.getSales_count())));
        helper.setText(R.id.txt_price,"¥"+item.getSales_price());

        // These ids reach the owner through BaseQuickAdapter's child-click callback, not through
        // the listeners set below.
        helper.addOnClickListener(R.id.tv_customer_goods_count);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);

        helper.addOnClickListener(R.id.item_layout_customer_goods_top);
        helper.addOnClickListener(R.id.item_layout_customer_goods_bottom_top);

        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field parses as 0, and the next line raises 0 to 1, so the listener
                // never receives less than 1; clearing the field reports 1 while the box stays
                // empty.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                count = count == 0 ? 0 + 1 : count;
                // The layout position is read when the edit happens, not at bind time, so the
                // report follows the row's current place in the list.
                mGoodsCountInterface.setGoodsCountListener(helper.getLayoutPosition(), count);
            }
        };
        ViewUtils.keepWatcher(et_count, watcher);

        layout_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // Minus stops at 1: "3" becomes 2, "1" stays 1, and an empty field gives 0 here.
                // setText then fires the watcher, which reports the new count and turns 0 into 1.
                count = count > 1 ? count-1 : count;
                et_count.setText(count + "");
            }
        });

        layout_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // An empty field counts as 0, so plus on an empty box gives 1; the setText below
                // reaches the listener through the watcher.
                count = count + 1;
                et_count.setText(count + "");
            }
        });

        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe layout is passed with the position so the receiver has the row's menu
                // view as well as its index.
                mGoodsCountInterface.setGoodsRemoveListener(helper.getLayoutPosition(), swipeMenuLayout);
            }
        });
    }

    public void setGoodsCount(IAdapterGoodsChangeInterface mGoodsCountInterfaces) {
        mGoodsCountInterface = mGoodsCountInterfaces;
    }
}
