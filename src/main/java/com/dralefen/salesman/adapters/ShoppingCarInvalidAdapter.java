/*
 * Binds a cart line that can no longer be bought, showing only its first image, top and bottom
 * text and a delete action in the swipe menu, with no quantity or check box. A delete tap passes
 * the row's current layout position and its swipe layout to the callback set by
 * setShoppingCartGoodsInvalidRemove, which must be registered before any delete is tapped because
 * the handler calls it without a null check.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.ShoppingCarBean;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

public class ShoppingCarInvalidAdapter extends BaseQuickAdapter<ShoppingCarBean.ListBean, BaseViewHolder> {

    //声明自定义的接口
    private ShoppingCartGoodsInvalidInterface mShoppingCartGoodsInvalidInterface;

    public ShoppingCarInvalidAdapter(int layoutResId, @Nullable List<ShoppingCarBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarBean.ListBean item) {
        String url;
        // Uses the part before the first comma of the image list, e.g. "x.png,y.png" loads
        // "x.png"; a single URL is used whole and null turns into an empty string.
        if (item.getPicurl() != null && !item.getPicurl().isEmpty() && item.getPicurl().contains(",")) {
            url = item.getPicurl().substring(0, item.getPicurl().indexOf(","));
        } else {
            url = StringUtils.null2Length0(item.getPicurl());
        }
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, url, helper.getView(R.id.item_img_customer_goods_logo));
        EasySwipeMenuLayout view_menu = (EasySwipeMenuLayout) helper.getView(R.id.swipeMenuLayout);
        TextView delText = (TextView) helper.getView(R.id.item_tv_customer_goods_del);
        TextView brandGoodsText = helper.getView(R.id.item_tv_customer_goods_brand_goods);
        TextView modelCodeText = helper.getView(R.id.item_tv_customer_goods_model_code);
        brandGoodsText.setText(item.getParts_top());
        modelCodeText.setText(item.getParts_bottom());
        //删除商品事件
        delText.setOnClickListener(new View.OnClickListener() {
            // The position is read when the tap happens, so it matches the row's place after
            // earlier removals have shifted the list.
            @Override
            public void onClick(View view) {
                //调用我们的接口，告诉代码，我被点击了
                mShoppingCartGoodsInvalidInterface.setShoppingCartGoodsInvalidRemoveListener(helper.getLayoutPosition(), view_menu);

            }
        });
    }

    /**
     * 创建ShoppingCar对外接口
     */
    public void setShoppingCartGoodsInvalidRemove(ShoppingCartGoodsInvalidInterface shoppingCartGoodsInvalidInterface) {
        this.mShoppingCartGoodsInvalidInterface = shoppingCartGoodsInvalidInterface;
    }

    //定义接口
    public interface ShoppingCartGoodsInvalidInterface {
        void setShoppingCartGoodsInvalidRemoveListener(int position, EasySwipeMenuLayout view_menu);
    }
}
