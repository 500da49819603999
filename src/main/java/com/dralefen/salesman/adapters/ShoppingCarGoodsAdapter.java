/*
 * Binds one regular cart line: the first image of a comma-separated list, ready-made top and
 * bottom text, stock, price, an editable quantity and a check box read from an external map keyed
 * by parts id. Quantity edits and swipe-menu removal go to the ShoppingCartGoodsInterface callback
 * with the row's current layout position. Taps on the check area, quantity field, image and top
 * area are only registered as child clicks, so the adapter's item-child click listener handles
 * them. The map must be set with setCheckMap before binding.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShoppingCarBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;
import java.util.Map;

public class ShoppingCarGoodsAdapter extends BaseQuickAdapter<ShoppingCarBean.ListBean, BaseViewHolder> {

    //声明自定义的接口
    private ShoppingCartGoodsInterface mShoppingCartGoodsInterface;

    private int count = 0;

    private Map<String, Boolean> mCheckMap;

    public ShoppingCarGoodsAdapter(int layoutResId, @Nullable List<ShoppingCarBean.ListBean> data) {
        super(layoutResId, data);
    }

    public Map<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, Boolean> checkMap) {
        mCheckMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean.ListBean item) {
        String url;
        // Keeps only the text before the first comma: "a.jpg,b.jpg" loads "a.jpg"; without a comma
        // the whole string is used, and null becomes an empty string.
        if (item.getPicurl() != null && !item.getPicurl().isEmpty() && item.getPicurl().contains(",")) {
            url = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
        } else {
            url = com.blankj.utilcode.util.StringUtils.null2Length0(item.getPicurl());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, url, helper.getView(R.id.item_img_customer_goods_logo));
        EasySwipeMenuLayout view_menu = (EasySwipeMenuLayout) helper.getView(R.id.swipeMenuLayout);
        TextView delText = (TextView) helper.getView(R.id.item_tv_customer_goods_del);
        EditText et_count = (EditText) helper.getView(R.id.tv_customer_goods_count);
        // Runs before the bound quantity is written; the new watcher is attached only after it, so
        // the initial text sends no callback.
        ViewUtils.removeOldWatcher(et_count);
        et_count.setText("" + item.getSales_count());
        LinearLayout delLayout = (LinearLayout) helper.getView(R.id.layout_customer_goods_del);
        LinearLayout addLayout = (LinearLayout) helper.getView(R.id.layout_customer_goods_add);
        CheckBox checkBox = helper.getView(R.id.cb_customer_goods);
        // Each bound parts id needs a non-null entry, as the Boolean is unboxed here.
        if (getCheckMap().get(item.getParts_id())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        TextView brandGoodsText = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView modelCodeText = helper.getView(R.id.item_tv_customer_goods_model_code);
        brandGoodsText.setText(item.getParts_top());
        modelCodeText.setText(item.getParts_bottom());
        helper.setText(R.id.item_tv_customer_goods_store, "" + item.getStore_count());
        helper.setText(R.id.item_tv_customer_goods_purchase_price, "¥" + item.getSales_price());
        // These ids reach the adapter's child-click listener, not the callback interface; no
        // direct listener is set on them in this class.
        helper.addOnClickListener(R.id.layout_check_goods);
        helper.addOnClickListener(R.id.tv_customer_goods_count);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);
        helper.addOnClickListener(R.id.item_layout_customer_goods_top);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);

        //文本改变事件监听器
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or zero text is reported as 1 without rewriting the field; non-integer
                // text makes parseInt throw.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                if (count == 0) {
                    count = 1;
                }
                //通知外部商品数量已改变
                mShoppingCartGoodsInterface.setShoppingCartGoodsListener(helper.getLayoutPosition(), count);
            }
        };
        ViewUtils.keepWatcher(et_count, countWatcher);

        //减少商品数点击事件
        delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // Floor of 1: "3" becomes "2" and "1" stays; an empty field becomes "0", which the
                // watcher then reports as 1.
                if (count > 1) {
                    count--;
                }
                et_count.setText("" + count);
            }
        });
        //增加商品数点击事件
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // An empty field becomes "1"; every press rewrites the text and so also sends the
                // quantity callback.
                count++;
                et_count.setText("" + count);
            }
        });
        //删除商品事件
        delText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用我们的接口，告诉代码，我被点击了
                mShoppingCartGoodsInterface.setShoppingCartGoodsRemoveListener(helper.getLayoutPosition(), view_menu);

            }
        });
    }

    /**
     * 创建ShoppingCar对外接口
     */
    public void setShoppingCartGoodsCount(ShoppingCartGoodsInterface shoppingCartGoodsInterface) {
        // Must be set before rows are edited or swiped, as the handlers call it unchecked.
        this.mShoppingCartGoodsInterface = shoppingCartGoodsInterface;
    }

    //定义接口
    public interface ShoppingCartGoodsInterface {
        /**
         * Has no check callback, unlike the customer variant; check taps arrive as child clicks
         * instead.
         */
        void setShoppingCartGoodsListener(int position, int count);

        void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout view_menu);
    }
}
