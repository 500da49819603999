/*
 * Drives a shopping cart list grouped by shop. Header rows carry a shop checkbox and an add-goods
 * action. Item rows show one good with its image, stock, prices, check state, an editable quantity
 * with minus and plus buttons, and a swipe delete. Goods check state is read from mCheckMap, while
 * quantity changes and deletes go out through ShoppingCartGoodsInterface, so setCheckMap and
 * setShoppingCartGoodsCount must be called before rows are bound or touched. The adapter never
 * changes item data itself; it only reports positions and counts back.
 */
package com.dralefen.salesman.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerGoodsListBean;
import com.dralefen.salesman.bean.ShoppingCarBean;
import com.dralefen.salesman.bean.ShoppingCartCustomerEntityBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;
import java.util.Map;

/**
 * 购物车 店铺 适配器
 */
public class ShoppingCarCustomerEntityAdapter extends BaseSectionQuickAdapter<ShoppingCartCustomerEntityBean, BaseViewHolder> {

    public ShoppingCarCustomerEntityAdapter(int layoutResId, int sectionHeadResId, List<ShoppingCartCustomerEntityBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }
    private Map<CustomerGoodsListBean, Boolean> mCheckMap;

    public Map<CustomerGoodsListBean, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<CustomerGoodsListBean, Boolean> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ShoppingCartCustomerEntityBean item) {
        helper.setText(R.id.item_cb_shopping_cart_shop_name,item.header);
        CheckBox checkBox = helper.getView(R.id.item_cb_shopping_cart_shop_name);
        // The header tick comes from the item's getCheckedMap() result and is rewritten on every
        // bind, so recycled headers keep no old state.
        if(item.getCheckedMap()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
        helper.addOnClickListener(R.id.item_cb_shopping_cart_shop_name);
        helper.addOnClickListener(R.id.item_tv_shopping_cart_add_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCartCustomerEntityBean item) {
        ShoppingCarBean.ListBean.PartslistBean goods = item.t;
        String picUrl;
        // The picture field may hold several comma-separated URLs, and only the first is loaded:
        // "a.jpg,b.jpg" gives "a.jpg". A null value becomes "" through null2Length0.
        if (null != goods.getPicurl() && !goods.getPicurl().isEmpty() && goods.getPicurl().contains(",")) {
            picUrl = goods.getPicurl().substring(0,goods.getPicurl().indexOf(","));
        } else {
            picUrl = StringUtils.null2Length0(goods.getPicurl());
        }

        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, picUrl,(ImageView) helper.getView(R.id.item_img_customer_goods_logo));//商品图片
        EasySwipeMenuLayout view_menu = helper.getView(R.id.swipeMenuLayout);
        TextView delView = helper.getView(R.id.item_tv_customer_goods_del);//删除
        EditText et_count = helper.getView(R.id.tv_customer_goods_count);//商品数量

        // removeOldWatcher runs before the bound quantity is written, and keepWatcher only after
        // it, so the value set here is in place before this row's watcher is handed to the field.
        ViewUtils.removeOldWatcher(et_count);
        et_count.setText(goods.getSales_count()+"");

        LinearLayout delLayout = helper.getView(R.id.layout_customer_goods_del);//-
        LinearLayout addLayout = helper.getView(R.id.layout_customer_goods_add);//+
        CheckBox cb_customer_goods = helper.getView(R.id.cb_customer_goods);

        // A fresh CustomerGoodsListBean is built from the buyer id and part id, so the stored
        // entry is found only through that bean's equals and hashCode.
        if (getCheckMap().get(new CustomerGoodsListBean(goods.getBuy_customer_id(),goods.getParts_id()))){
            cb_customer_goods.setChecked(true);
        }else {
            cb_customer_goods.setChecked(false);
        }

        LinearLayout layout_znc = helper.getView(R.id.layout_znc);//智能仓layout
        // The panel is hidden first so a recycled row keeps no earlier panel. It shows only for a
        // non-empty count above zero: "3" shows it, while "0" leaves it hidden.
        layout_znc.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(goods.getIntell_store_count())&&Double.parseDouble(goods.getIntell_store_count())>0){
            layout_znc.setVisibility(View.VISIBLE);
            helper.setText(R.id.item_tv_goods_znc,goods.getIntell_store_count());//智能仓商品库存
        }

        TextView brand_goods_tv = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView model_code_tv = helper.getView(R.id.item_tv_customer_goods_model_code);
        LinearLayout layout_bottom = helper.getView(R.id.item_layout_customer_goods_bottom);

        brand_goods_tv.setText(goods.getParts_top());
        model_code_tv.setText(goods.getParts_bottom());

       // deleted == 1 greys the title, makes the bottom row INVISIBLE (its space is kept), shows
       // the invalid label and hides the checkbox. Any other value restores the normal look.
       if (goods.getDeleted() == 1){//已失效
            brand_goods_tv.setTextColor(mContext.getResources().getColor(R.color.black999));
            layout_bottom.setVisibility(View.INVISIBLE);

           helper.setGone(R.id.tv_customer_goods_state_invalid,true);
           helper.setGone(R.id.cb_customer_goods,false);
        } else {
            brand_goods_tv.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            layout_bottom.setVisibility(View.VISIBLE);
           helper.setGone(R.id.tv_customer_goods_state_invalid,false);
           helper.setGone(R.id.cb_customer_goods,true);

        }

        helper.setText(R.id.item_tv_customer_goods_store,goods.getStore_count()+"");
        helper.setText(R.id.item_tv_customer_goods_last,"上次价格 ¥" + goods.getLast_sales_price());
        helper.setText(R.id.item_tv_customer_goods_purchase_price, "¥"+goods.getSales_price());

        helper.addOnClickListener(R.id.layout_check_goods);
        helper.addOnClickListener(R.id.tv_customer_goods_count);
        helper.addOnClickListener(R.id.layout_customer_goods_purchase_price);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);//图片
        helper.addOnClickListener(R.id.item_layout_customer_goods_top);//品牌商品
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
                // An empty field reads as 0, and 0 is lifted to 1 before reporting, so clearing
                // the field reports 1 while the field itself stays empty. The position is read
                // when the event fires.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ?"0":et_count.getText().toString());//数量获取
                if (count == 0){
                    count = 1;
                }
                mShoppingCartGoodsInterface.setShoppingCartGoodsListener(helper.getLayoutPosition(),count);//回传值
            }
        };
        ViewUtils.keepWatcher(et_count, countWatcher);

        /**
         * -
         */
        delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus stops at 1: "3" becomes "2" and "1" stays "1". Only the field changes;
                // reporting is left to the text watcher.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ?"0":et_count.getText().toString());
                if (count>1){
                    count--;
                }
                et_count.setText(count+"");
            }
        });

        /**
         * +
         */
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus treats an empty field as 0, so "" becomes "1" and "4" becomes "5".
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ?"0":et_count.getText().toString());//数量获取
                count++;
                et_count.setText(count+"");
            }
        });

        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at click time, and the row's swipe layout is passed along
                // with it.
                mShoppingCartGoodsInterface.setShoppingCartGoodsRemoveListener(helper.getLayoutPosition(),view_menu);
            }
        });
    }
    private ShoppingCartGoodsInterface mShoppingCartGoodsInterface;
    /**
     * This one field is shared by every row's watcher and buttons. It holds a value only during a
     * single handler call.
     */
    private int count =0;

    /**
     * This must be set before any quantity edit or delete tap, since those handlers call it
     * directly.
     */
    public void setShoppingCartGoodsCount(ShoppingCartGoodsInterface shoppingCartGoodsInterface) {
        this.mShoppingCartGoodsInterface = shoppingCartGoodsInterface;
    }

    /**
     * Callbacks to the screen. The first receives a row position and its new quantity, and the
     * second receives a position and that row's swipe menu.
     */
    public interface ShoppingCartGoodsInterface{
        void setShoppingCartGoodsListener(int position,int count);
        void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout);
    }
}
