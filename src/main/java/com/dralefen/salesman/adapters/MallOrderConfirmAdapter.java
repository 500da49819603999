/*
 * Binds each cart line item (MallCarBean.ListBean) into a swipeable row with a picture, part text,
 * stock at three levels, the purchase price, and minus, plus and delete controls. The adapter
 * never writes quantity changes back itself. The minus and plus handlers compute a new count from
 * the row's EditText and pass it, with the row's current layout position, to the
 * ShoppingCartGoodsInterface callback. The delete handler passes the row's swipe menu to that same
 * callback. setShoppingCartGoodsCount must therefore be called before any of these buttons is
 * pressed. Other taps reach BaseQuickAdapter's child-click listener through the ids registered in
 * convert.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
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

import java.util.List;
import java.util.Map;

public class MallOrderConfirmAdapter extends BaseQuickAdapter<MallCarBean.ListBean, BaseViewHolder> {

    private ShoppingCartGoodsInterface mShoppingCartGoodsInterface;
    /**
     * Kept only for callers through getCheckMap and setCheckMap; convert never reads it.
     */
    private Map<String, Boolean> mCheckMap;
    /**
     * Scratch value shared by every row's minus and plus handlers; each click recomputes it from
     * that row's EditText first, so no value carries over between rows.
     */
    private int count = 0;

    public MallOrderConfirmAdapter(int layoutResId, @Nullable List<MallCarBean.ListBean> data) {
        super(layoutResId, data);
    }

    public Map<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, Boolean> checkMap) {
        mCheckMap = checkMap;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MallCarBean.ListBean item) {
        String goodsImg;
        // picurl may hold several comma-separated URLs and only the first is shown, so
        // "a.jpg,b.jpg" gives "a.jpg". A null picurl becomes an empty string.
        if (item.getPicurl() != null && !item.getPicurl().isEmpty() && item.getPicurl().contains(",")) {
            goodsImg = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
        } else {
            goodsImg = StringUtils.null2Length0(item.getPicurl());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, goodsImg, (ImageView) helper.getView(R.id.item_img_customer_goods_logo));
        final EasySwipeMenuLayout menuLayout = helper.getView(R.id.swipeMenuLayout);
        TextView delTv = helper.getView(R.id.item_tv_customer_goods_del);
        final EditText et_count = helper.getView(R.id.tv_customer_goods_count);
        et_count.setText(item.getBuy_count() + "");
        LinearLayout delLayout = helper.getView(R.id.layout_customer_goods_del);
        LinearLayout addLayout = helper.getView(R.id.layout_customer_goods_add);
        CheckBox cb_customer_goods = helper.getView(R.id.cb_customer_goods);
        cb_customer_goods.setVisibility(View.GONE);
        TextView brandGoodsTv = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView modelCodeTv = helper.getView(R.id.item_tv_customer_goods_model_code);
        brandGoodsTv.setText(item.getParts_top());
        modelCodeTv.setText(item.getParts_bottom());
        // getStock_info() must be non-null here; a null stock value shows as nothing after its
        // label.
        helper.setText(R.id.item_tv_customer_goods_store, "本店 " + StringUtils.null2Length0(item.getStock_info().getStore_stock()));
        helper.setText(R.id.item_tv_goods_total_store, "总部 " + StringUtils.null2Length0(item.getStock_info().getOrg_stock()));
        helper.setText(R.id.item_tv_goods_share_store, "共享 " + StringUtils.null2Length0(item.getStock_info().getShare_stock()));
        helper.setText(R.id.item_tv_customer_goods_purchase_price, "¥" + item.getBuy_price());
        helper.addOnClickListener(R.id.layout_check_goods);
        helper.addOnClickListener(R.id.tv_customer_goods_count);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);
        helper.addOnClickListener(R.id.item_layout_customer_goods_top);
        helper.addOnClickListener(R.id.item_layout_customer_goods_logo);
        delLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text counts as 0, and any other non-numeric text makes parseInt throw. The
                // count only drops while it is above 1, so "3" gives 2, "1" stays 1 and empty text
                // reports 0.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                if (count > 1) {
                    count--;
                }
                mShoppingCartGoodsInterface.setShoppingCartGoodsListener(helper.getLayoutPosition(), count);
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text counts as 0, so the first plus reports 1. The listener receives the
                // new value and is responsible for showing it.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                count++;
                mShoppingCartGoodsInterface.setShoppingCartGoodsListener(helper.getLayoutPosition(), count);
            }
        });
        delTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time, so it stays correct
                // after rows above are removed; the swipe menu is passed so the listener can act
                // on it.
                mShoppingCartGoodsInterface.setShoppingCartGoodsRemoveListener(helper.getLayoutPosition(), menuLayout);
            }
        });
    }

    public void setShoppingCartGoodsCount(ShoppingCartGoodsInterface shoppingCartGoodsInterface) {
        this.mShoppingCartGoodsInterface = shoppingCartGoodsInterface;
    }

    public interface ShoppingCartGoodsInterface {
        void setShoppingCartGoodsListener(int position, int count);

        void setShoppingCartGoodsRemoveListener(int position, EasySwipeMenuLayout menuLayout);
    }
}
