/*
 * Binds one cart line for a customer's order: the part's image, name and codes, stock, last and
 * current price, an editable quantity and a check box, with lines flagged as deleted shown greyed
 * out. Quantity edits, removal from the swipe menu and taps on the check area are all reported to
 * the ShoppingCartGoodsInterface callback set through setShoppingCartGoodsCount, each with the
 * row's current layout position. Check state lives in an external map keyed by parts id; it is
 * passed in with setCheckMap before binding and is only read here.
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

public class ShoppingCarCustomerGoodsAdapter extends BaseQuickAdapter<ShoppingCarBean.ListBean.PartslistBean, BaseViewHolder> {

    //声明自定义的接口
    private ShoppingCartGoodsInterface mShoppingCartGoodsInterface;

    /**
     * Scratch value shared by every row's listeners; each handler re-reads it from its own
     * quantity field before use, so no row relies on what another row left here.
     */
    private int count = 0;

    /**
     * Must hold a non-null entry for every bound parts id, because convert unboxes the lookup
     * directly.
     */
    private Map<String, Boolean> mCheckMap;

    public ShoppingCarCustomerGoodsAdapter(int layoutResId, @Nullable List<ShoppingCarBean.ListBean.PartslistBean> data) {
        super(layoutResId, data);
    }

    public Map<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, Boolean> checkMap) {
        mCheckMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean.ListBean.PartslistBean item) {
        GlideRoundImageUtils.setRoundImage(mContext, 3, 75, item.getPicurl(), helper.getView(R.id.item_img_customer_goods_logo));
        EasySwipeMenuLayout view_menu = (EasySwipeMenuLayout) helper.getView(R.id.swipeMenuLayout);
        TextView delText = (TextView) helper.getView(R.id.item_tv_customer_goods_del);
        EditText et_count = (EditText) helper.getView(R.id.tv_customer_goods_count);
        // Runs before the bound quantity is written, and the new watcher is attached only at
        // keepWatcher below, so this setText never reaches the new watcher and fires no callback.
        ViewUtils.removeOldWatcher(et_count);
        et_count.setText("" + item.getSales_count());
        LinearLayout delLayout = (LinearLayout) helper.getView(R.id.layout_customer_goods_del);
        LinearLayout addLayout = (LinearLayout) helper.getView(R.id.layout_customer_goods_add);
        LinearLayout checkLayout = (LinearLayout) helper.getView(R.id.layout_check_goods);
        CheckBox checkBox = helper.getView(R.id.cb_customer_goods);
        if (getCheckMap().get(item.getParts_id())) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        TextView brandGoodsText = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView modelCodeText = helper.getView(R.id.item_tv_customer_goods_model_code);
        LinearLayout bottomLayout = helper.getView(R.id.item_layout_customer_goods_bottom);
        brandGoodsText.setText(item.getParts_brand_name() + " " + item.getParts_name());
        modelCodeText.setText(item.getParts_code() + " | " + item.getParts_factory_code());
        // Flag 1 gives grey text, a bottom block that is invisible but still takes space, the
        // invalid label and no check box; setGone's boolean means visible. Every other value
        // restores all four, which recycled rows need.
        if (item.getDeleted() == 1) {
            brandGoodsText.setTextColor(mContext.getResources().getColor(R.color.black999));
            bottomLayout.setVisibility(View.INVISIBLE);
            helper.setGone(R.id.tv_customer_goods_state_invalid, true);
            helper.setGone(R.id.cb_customer_goods, false);
        } else {
            brandGoodsText.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            bottomLayout.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_customer_goods_state_invalid, false);
            helper.setGone(R.id.cb_customer_goods, true);
        }
        helper.setText(R.id.item_tv_customer_goods_store, "" + item.getStore_count());
        helper.setText(R.id.item_tv_customer_goods_last, "上次价格 ¥" + item.getLast_sales_price());
        helper.setText(R.id.item_tv_customer_goods_purchase_price, "¥" + item.getSales_price());
        helper.addOnClickListener(R.id.layout_check_goods);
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
                // Empty text counts as 0 and 0 is reported as 1, so clearing the field sends 1
                // while the field stays empty; non-integer text makes parseInt throw.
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
                // Floor of 1: "5" becomes "4" and "1" stays "1"; an empty field is written back as
                // "0", which the watcher then reports as 1.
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
                // No upper bound: an empty field becomes "1", and the setText fires the quantity
                // callback through the watcher.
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
        //商品选中事件
        checkLayout.setOnClickListener(new View.OnClickListener() {
            // Passes the check map itself along with the position, so the receiver works on the
            // same map this adapter reads on the next bind.
            @Override
            public void onClick(View view) {
                //调用我们的接口，告诉代码，我被点击了
                mShoppingCartGoodsInterface.setShoppingCartGoodsCheckedListener(helper.getLayoutPosition(), mCheckMap);

            }
        });
    }

    /**
     * 创建ShoppingCar对外接口
     */
    public void setShoppingCartGoodsCount(ShoppingCartGoodsInterface shoppingCartGoodsInterface) {
        // Must be set before any row is edited or clicked, since every handler calls the callback
        // without a null check.
        this.mShoppingCartGoodsInterface = shoppingCartGoodsInterface;
    }

    //定义接口
    public interface ShoppingCartGoodsInterface {
        /**
         * Receives the quantity after the zero-to-one rule, so empty or zero text arrives as 1.
         */
        void setShoppingCartGoodsListener(int position, int count);

        void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout view_menu);

        void setShoppingCartGoodsCheckedListener(int position, Map<String, Boolean> map);
    }
}
