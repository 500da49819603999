/*
 * Binds one cart item in the invalid-goods list: thumbnail, brand text and model text, with a
 * swipe-menu delete button as its only action. A delete tap reports an index into the data list,
 * not a layout position. The index goes to the ShoppingCartGoodsInvalidInterface registered
 * through setShoppingCartGoodsInvalidRemove, which must be set before the user taps delete.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallCarBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class MallCarInvalidAdapter extends BaseQuickAdapter<MallCarBean.ListBean, BaseViewHolder> {
    public MallCarInvalidAdapter(int layoutResId, @Nullable List<MallCarBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MallCarBean.ListBean item) {
        String logo = "";
        // Uses the same first-of-comma-list rule as the valid cart: "a.jpg,b.jpg" shows "a.jpg",
        // and a null picurl becomes "".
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
        TextView brandView = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView modelView = helper.getView(R.id.item_tv_customer_goods_model_code);
        brandView.setText(item.getParts_top());
        modelView.setText(item.getParts_bottom());

        //删除事件
        delView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Subtracting the header count turns the layout position into an index into the
                // data list. For example, with one header, the first item sits at layout position
                // 1 and reports 0.
                mShoppingCartGoodsInvalidInterface.setShoppingCartGoodsInvalidRemoveListener(helper.getLayoutPosition() - getHeaderLayoutCount(), view_menu);
            }
        });
    }

    public interface ShoppingCartGoodsInvalidInterface {
        void setShoppingCartGoodsInvalidRemoveListener(int position, EasySwipeMenuLayout easySwipeMenuLayout);
    }

    /**
     * Set by setShoppingCartGoodsInvalidRemove and called directly from each row's delete tap.
     */
    private ShoppingCartGoodsInvalidInterface mShoppingCartGoodsInvalidInterface;

    public void setShoppingCartGoodsInvalidRemove(ShoppingCartGoodsInvalidInterface shoppingCartGoodsInvalidInterface) {
        mShoppingCartGoodsInvalidInterface = shoppingCartGoodsInvalidInterface;
    }

}
