/*
 * Binds the right, data part of the sales progress table, which lines up row by row with the name
 * column. Layout position 0 shows the title strip and hides the content strip. Every other
 * position fills in area, sales amount, customer count, SKU count, gross profit and profit rate,
 * then five proportion cells. setProportion builds each proportion cell from a same-period (同)
 * string and a chain (环) string, each coloured by its sign.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BranchCompanySalesProgressBean;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class BranchCompanySalesProgressRightAdapter extends BaseQuickAdapter<BranchCompanySalesProgressBean.ListBeanX.ListBean, BaseViewHolder> {

    public BranchCompanySalesProgressRightAdapter(int layout, @Nullable List<BranchCompanySalesProgressBean.ListBeanX.ListBean> data) {
        super(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchCompanySalesProgressBean.ListBeanX.ListBean item) {
        LinearLayout layout_branch_company_title = (LinearLayout) helper.getView(R.id.layout_branch_company_title);//表头
        LinearLayout layout_branch_company_content = (LinearLayout) helper.getView(R.id.layout_branch_company_content);//表内容

        // Both visibilities are set in each branch because views are recycled; a header view
        // reused at a content position would otherwise keep its title strip visible.
        if (helper.getLayoutPosition() == 0) {
            layout_branch_company_title.setVisibility(View.VISIBLE);
            layout_branch_company_content.setVisibility(View.GONE);
        } else {
            layout_branch_company_title.setVisibility(View.GONE);
            layout_branch_company_content.setVisibility(View.VISIBLE);

            // Only sales amount and gross profit go through thousandSeparator; the counts and the
            // profit rate are shown as the plain strings returned by getNullOrString.
            helper.setText(R.id.tv_branch_company_child_right_area, StringUtils.getNullOrString(item.getArea_name()))//区域
                    .setText(R.id.tv_branch_company_child_right_sales_amount, CommonUtils.thousandSeparator(StringUtils.getNullOrString(item.getTotal_price())))//销售额
                    .setText(R.id.tv_branch_company_child_right_cus_count, StringUtils.getNullOrString(item.getCus_num()))//客户数
                    .setText(R.id.tv_branch_company_child_right_sku_count, StringUtils.getNullOrString(item.getSku_num()))//sku数
                    .setText(R.id.tv_branch_company_child_right_profit_amount, CommonUtils.thousandSeparator(StringUtils.getNullOrString(item.getTotal_profit())))//毛利额
                    .setText(R.id.tv_branch_company_child_right_profit_rate,  StringUtils.getNullOrString(item.getProfit_pro()));//毛利率
            TextView tv_branch_company_child_right_sales_pro = helper.getView(R.id.tv_branch_company_child_right_sales_pro);//销售额占比
            TextView tv_branch_company_child_right_cus_pro = helper.getView(R.id.tv_branch_company_child_right_cus_pro);//客户数占比
            TextView tv_branch_company_child_right_sku_pro = helper.getView(R.id.tv_branch_company_child_right_sku_pro);//sku数占比
            TextView tv_branch_company_child_right_profit_pro = helper.getView(R.id.tv_branch_company_child_right_profit_pro);//毛利额占比
            TextView tv_branch_company_child_right_profit_rate_pro = helper.getView(R.id.tv_branch_company_child_right_profit_rate_pro);//毛利率占比

            // Each call passes the T-prefixed getter as the same-period value and the H-prefixed
            // getter as the chain value, in that order.
            setProportion(tv_branch_company_child_right_sales_pro,item.getT_total_price_pro(),item.getH_total_price_pro());
            setProportion(tv_branch_company_child_right_cus_pro,item.getT_cus_num_pro(),item.getH_cus_num_pro());
            setProportion(tv_branch_company_child_right_sku_pro,item.getT_sku_num_pro(),item.getH_sku_num_pro());
            setProportion(tv_branch_company_child_right_profit_pro,item.getT_total_profit_pro(),item.getH_total_profit_pro());
            setProportion(tv_branch_company_child_right_profit_rate_pro,item.getT_profit_pro_pro(),item.getH_profit_pro_pro());
        }
    }

    /**
     * 渲染占比
     */
    private void setProportion(TextView mTextView,String mSame,String mCircle){
        // A value counts as a decline if it contains a minus sign anywhere, and is then drawn in
        // color_DF4444; a null or any other value uses green. For example, "-3.2%" is drawn red
        // and "3.2%" green.
        int sameColor = mSame != null && mSame.contains("-") ? mContext.getResources().getColor(R.color.color_DF4444) : mContext.getResources().getColor(R.color.green);//同比
        int circleColor = mCircle != null && mCircle.contains("-") ? mContext.getResources().getColor(R.color.color_DF4444) : mContext.getResources().getColor(R.color.green);//环比
        // The text is built as four spans, and each setForegroundColor colours the span appended
        // just before it: a grey 同, the same-period value, a grey 环 with a leading space, then the
        // chain value. When getNullOrString yields an empty string, 0.00% is shown instead, and it
        // stays green because it has no minus sign.
        mTextView.setText(new SpanUtils().append("同")
                .setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append(StringUtils.isEmpty(StringUtils.getNullOrString(mSame))?"0.00%":StringUtils.getNullOrString(mSame))
                .setForegroundColor(sameColor)
                .append(" 环").setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append( StringUtils.isEmpty(StringUtils.getNullOrString(mCircle))?"0.00%": StringUtils.getNullOrString(mCircle))
                .setForegroundColor(circleColor)
                .create());
    }
}
