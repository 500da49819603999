/*
 * Binds a customer purchasing ranking row from an untyped item that is cast to
 * CustomerPurchasingRankingBean.ListBean, so the list given to this adapter must hold only that
 * type. The first three layout positions get medal images in the rank cell and the rest get a
 * plain number. The other cells show name, formatted sales amount, gross profit and order count.
 */
package com.dralefen.salesman.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerPurchasingRankingBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class RegionPurchasingRankingAdapter extends BaseQuickAdapter {
    public RegionPurchasingRankingAdapter() {
        super(R.layout.item_customer_purchasing_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        CustomerPurchasingRankingBean.ListBean bean = (CustomerPurchasingRankingBean.ListBean) item;
        TextView tv = helper.getView(R.id.item_tv_customer_purchasing_rank);
        // Rows are recycled, so text, background and size are reset first; otherwise a medal row
        // could keep a number from an earlier binding, or the other way round.
        tv.setText("");
        tv.setBackgroundResource(R.color.white);
        tv.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tv.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (helper.getLayoutPosition() == 0) {
            tv.setBackgroundResource(R.mipmap.sort_first);
        } else if (helper.getLayoutPosition() == 1) {
            tv.setBackgroundResource(R.mipmap.sort_second);
        } else if (helper.getLayoutPosition() == 2) {
            tv.setBackgroundResource(R.mipmap.sort_third);
        } else {
            // Position plus one is added as ints before the string join, so layout position 3
            // shows "4".
            tv.setText(helper.getLayoutPosition() + 1 + "");
            tv.setHeight(ConvertUtils.dp2px(19));
            tv.setMinWidth(ConvertUtils.dp2px(25));
        }
        helper.setText(R.id.item_tv_customer_short_name, bean.getName())
                .setText(R.id.item_tv_customer_purchasing_amount, CommonUtils.thousandSeparator(bean.getSales_money()))
                .setText(R.id.item_tv_customer_purchasing_ratio, "/" + bean.getSales_gross_profit())
                .setText(R.id.tv_sku, "订单数: " + bean.getSales_count());
    }


}
