/*
 * Binds one row of the customer purchasing ranking. The rank badge depends only on layout
 * position: the first three rows get medal images and later rows get a numbered badge. The type
 * field, set by callers through setType, changes the output only when it is 1, where it shows the
 * business block.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.List;

public class CustomerPurchasingRankingAdapter extends BaseQuickAdapter<CustomerPurchasingRankingBean.ListBean, BaseViewHolder> {

    /**
     * Defaults to 0; only the value 1 changes what convert shows.
     */
    private int type = 0;

    public CustomerPurchasingRankingAdapter(int layoutResId, @Nullable List<CustomerPurchasingRankingBean.ListBean> data) {
        super(layoutResId, data);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerPurchasingRankingBean.ListBean item) {
        // Text, background and size are reset first, because the holder may last have shown a
        // numbered badge and now show a medal, or the reverse.
        TextView tvRank = helper.getView(R.id.item_tv_customer_purchasing_rank);
        tvRank.setText("");
        tvRank.setBackgroundResource(R.color.white);
        tvRank.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tvRank.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

        if (helper.getLayoutPosition() == 0) {
            tvRank.setBackgroundResource(R.mipmap.sort_first);
        } else if (helper.getLayoutPosition() == 1) {
            tvRank.setBackgroundResource(R.mipmap.sort_second);
        } else if (helper.getLayoutPosition() == 2) {
            tvRank.setBackgroundResource(R.mipmap.sort_third);
        } else {
            // Integer addition runs before string concatenation, so position 3 gives 3 + 1 = 4 and
            // the text "4".
            tvRank.setText(helper.getLayoutPosition() + 1 + "");
            // Numbered badges get a 19dp height and a minimum width of 25dp, both converted to
            // pixels for the screen.
            tvRank.setHeight(ConvertUtils.dp2px(19));
            tvRank.setMinWidth(ConvertUtils.dp2px(25));
        }

        // setGone(..., true) makes layout_business visible. Other types leave its visibility as
        // the layout or an earlier bind set it.
        if (getType()==1) {
            helper.setGone(R.id.layout_business,true);
        }

        // The amount goes through CommonUtils.thousandSeparator, the ratio is shown after a "/",
        // and the count after "SKU: ".
        helper.setText(R.id.item_tv_customer_short_name, item.getShort_name())
                .setText(R.id.item_tv_customer_purchasing_amount, CommonUtils.thousandSeparator(item.getSales_money()))
                .setText(R.id.item_tv_customer_purchasing_ratio, "/" + item.getSales_discount())
                .setText(R.id.item_tv_business_area, item.getArea_name())
                .setText(R.id.item_tv_business_manager, item.getUser_name())
                .setText(R.id.tv_sku,"SKU: "+item.getSales_count());
    }
}
