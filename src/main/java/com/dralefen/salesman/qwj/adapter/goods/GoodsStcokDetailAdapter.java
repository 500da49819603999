/*
 * Binds stock rows for a part in one of two modes, chosen by the type field. With no type it shows
 * store name and store count; otherwise it shows warehouse organisation name and usable count. The
 * row at layout position 0 is drawn in a darker color than the rest.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.GoodsStockObject;
import com.dralefen.salesman.utils.StringUtils;

public class GoodsStcokDetailAdapter extends BaseQuickAdapter {
    /**
     * Null or empty means store mode and any other value selects warehouse mode; a change affects
     * only rows bound afterwards.
     */
    String type;

    public GoodsStcokDetailAdapter() {
        super(R.layout.item_goods_stcok_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object o) {
        GoodsStockObject.GoodsStockInfoObject item = (GoodsStockObject.GoodsStockInfoObject) o;
        //1、字体颜色
        TextView txtContent = (TextView) helper.getView(R.id.txt_content);
        TextView txtCount = (TextView) helper.getView(R.id.txt_count);
        // Both colors are set on every bind because rows are recycled; a view moved away from
        // position 0 must lose the darker color.
        if (helper.getLayoutPosition() == 0) {
            txtContent.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            txtCount.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
        } else {
            txtContent.setTextColor(mContext.getResources().getColor(R.color.black666));
            txtCount.setTextColor(mContext.getResources().getColor(R.color.black666));
        }

        //2、对接
        if (StringUtils.isEmpty(type)) {
            txtContent.setText(item.getStore_name());
            txtCount.setText(item.getStore_count());
        } else {
            txtContent.setText(item.getWarehouse_org_name());
            txtCount.setText(item.getUseable_count());
        }
    }

    public void setType(String type) {
        this.type = type;
    }
}
