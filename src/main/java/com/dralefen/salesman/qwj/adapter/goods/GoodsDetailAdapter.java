/*
 * Binds goods rows for an order. Each row shows a rounded thumbnail from the first picture URL,
 * the name and code, stock, current and last sale price, and the store default price when the item
 * is flagged for it. setType must be called before any row is bound, since convert calls equals on
 * the type. Taps on the add button are forwarded through the base adapter's child-click mechanism.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderDetailGoodsObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

public class GoodsDetailAdapter extends BaseQuickAdapter {
    private String type;

    public void setType(String type){
        this.type = type;
    }
    public GoodsDetailAdapter() {
        super(R.layout.item_goods_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OrderDetailGoodsObject itemObject = (OrderDetailGoodsObject) item;
        // Picture URLs are comma-separated and only the first is shown. A null value becomes an
        // empty string, whose split yields one empty element, so array[0] always exists.
        String[] array = StringUtils.null2Length0(itemObject.getPicurl()).split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3,  73, array.length > 0 ? array[0] : "", (ImageView) helper.getView(R.id.img_goods));
        helper.setText(R.id.txt_goods_name, itemObject.getParts_top())
        .setText(R.id.txt_goods_code, itemObject.getParts_bottom())
        .setText(R.id.txt_goods_stock, CommonUtils.getNumber(itemObject.getStore_count()))
        .setText(R.id.txt_price, "¥" + itemObject.getSales_price())
        .setText(R.id.txt_last_price, "上次价格 ¥" + itemObject.getLast_sales_price())
        .setText(R.id.txt_normal_price, "门店默认价 ¥" + itemObject.getOrg_price())

        ;
        // The store default price shows only when is_org_price is exactly "1"; setVisible keeps
        // its space in the layout when hidden.
        helper.setVisible(R.id.txt_normal_price, !StringUtils.isEmpty(itemObject.getIs_org_price()) && itemObject.getIs_org_price().equals("1"));
        LinearLayout layoutTenNone = (LinearLayout)helper.getView(R.id.layout_ten_none);
        LinearLayout layoutTen = (LinearLayout)helper.getView(R.id.layout_ten);
        // Type "2" hides layout_ten and every other type shows it; layout_ten_none is visible in
        // both cases.
        if (type.equals("2")) {
            layoutTenNone.setVisibility(View.VISIBLE);
            layoutTen.setVisibility(View.GONE);
        } else {
            layoutTenNone.setVisibility(View.VISIBLE);
            layoutTen.setVisibility(View.VISIBLE);

        }

        // Registers img_add so its taps reach the adapter's item child click listener along with
        // this row's position.
        helper.addOnClickListener(R.id.img_add);
    }
}
