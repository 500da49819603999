/*
 * Binds one report tile per list position, and the position alone, not any field of the item,
 * decides the logo, amount formatting and which sub-rows show. convert first resets the margin and
 * visibilities a recycled holder may carry from another position. It then fills the name and rate
 * texts from the item and colours three rate views through setTextView. Last, it applies the
 * per-position switch. Positions 4 and 5 collapse to a single count with extra top spacing, while
 * positions 0 to 3 keep the SKU and customer sub-rows.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CustomerEarningReportCategoryBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class CustomerEarningReportIndexAdapter extends BaseQuickAdapter<CustomerEarningReportCategoryBean, BaseViewHolder> {

    public CustomerEarningReportIndexAdapter(int layoutResId, @Nullable List<CustomerEarningReportCategoryBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerEarningReportCategoryBean item) {
        LinearLayout layoutContent = helper.getView(R.id.layout_index_content);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutContent.getLayoutParams();
        // The else branch is needed because holders are recycled: a holder that last showed
        // position 4 would otherwise keep its 10dp margin when rebound to position 0. dp2px
        // converts the 10 density-independent pixels to pixels for the current screen.
        if (helper.getLayoutPosition() == 4 || helper.getLayoutPosition() == 5) {
            //最后两项与上方拉开间距
            params.topMargin = ConvertUtils.dp2px(10);
            layoutContent.setLayoutParams(params);
        } else {
            params.topMargin = 0;
            layoutContent.setLayoutParams(params);
        }

        ImageView imgViewLogo = helper.getView(R.id.img_index_logo);
        helper.setText(R.id.tv_index_name, item.getSaleName());
        TextView tvCount = helper.getView(R.id.tv_index_count);

        TextView tvRate = helper.getView(R.id.tv_index_rate);
        String saleRate = item.getSaleRate();
        // null2Length0 turns a null rate into an empty string, so both null and empty show "0"; a
        // value such as "12.5" is shown unchanged.
        tvRate.setText(StringUtils.isEmpty(StringUtils.null2Length0(saleRate)) ? "0" : saleRate);

        helper.setText(R.id.tv_index_shop_name, item.getSaleSKUName());
        TextView tvShopNameCount = helper.getView(R.id.tv_index_shop_name_count);
        TextView tvShopNameRate = helper.getView(R.id.tv_index_shop_name_rate);
        LinearLayout layoutShopName = (LinearLayout) helper.getView(R.id.layout_index_shop_name);
        String saleSKURate = item.getSaleSKURate();
        tvShopNameRate.setText(StringUtils.isEmpty(StringUtils.null2Length0(saleSKURate)) ? "0" : saleSKURate);

        helper.setText(R.id.tv_index_branch_company_name, item.getSaleCustomerName());
        TextView tvCompanyCount = helper.getView(R.id.tv_index_branch_company_count);
        LinearLayout layoutCompany = (LinearLayout) helper.getView(R.id.layout_index_branch_company);
        TextView tvSalesRate = helper.getView(R.id.tv_category_sales_rate);

        // These are the baseline visibilities. The switch below overrides only some of them, so
        // these lines keep a recycled holder from showing rows that were hidden for a previous
        // position.
        tvShopNameRate.setVisibility(View.INVISIBLE);
        layoutShopName.setVisibility(View.VISIBLE);
        layoutCompany.setVisibility(View.VISIBLE);


        // Colour and arrow for the three rate views come from the item's type codes before the
        // switch. tvSalesRate is then hidden by default, and only positions 0 and 1 raise it to
        // INVISIBLE, which reserves its space without drawing it.
        setTextView(item.getSaleType(), tvRate);
        setTextView(item.getSaleSKUType(), tvShopNameRate);
        setTextView(item.getSaleCustomerType(), tvSalesRate);
        tvSalesRate.setVisibility(View.GONE);

        switch (helper.getLayoutPosition()) {
            case 0://客户
                imgViewLogo.setBackgroundResource(R.mipmap.baob_icon_kehu);
                tvCount.setText(item.getSaleAmount());
                tvShopNameCount.setText(item.getSaleSKUAmount());
                tvCompanyCount.setText(item.getSaleCustomerAmount());

                tvRate.setVisibility(View.VISIBLE);
                tvShopNameRate.setVisibility(View.VISIBLE);
                tvSalesRate.setVisibility(View.INVISIBLE);

                break;
            case 1://客单价
                imgViewLogo.setBackgroundResource(R.mipmap.baob_icon_kdj);
                // Positions 1 and 4 prefix every amount with "¥ ", so an amount "20" shows as "¥
                // 20".
                tvCount.setText("¥ " + item.getSaleAmount());
                tvShopNameCount.setText("¥ " + item.getSaleSKUAmount());
                tvCompanyCount.setText("¥ " + item.getSaleCustomerAmount());
                tvRate.setVisibility(View.VISIBLE);
                tvSalesRate.setVisibility(View.INVISIBLE);
                break;
            case 2://SKU
                imgViewLogo.setBackgroundResource(R.mipmap.baob_icon_sku);
                tvCount.setText(item.getSaleAmount());
                tvShopNameCount.setText(item.getSaleSKUAmount());
                tvCompanyCount.setText(item.getSaleCustomerAmount());
                tvRate.setVisibility(View.VISIBLE);
                break;
            case 3://毛利率
                imgViewLogo.setBackgroundResource(R.mipmap.baob_icon_mll);
                tvCount.setText(item.getSaleAmount());
                // Only the SKU and customer amounts get a percent sign, so "8" becomes "8%" in the
                // sub-rows; the main count is shown as given.
                tvShopNameCount.setText(item.getSaleSKUAmount() + "%");
                tvCompanyCount.setText(item.getSaleCustomerAmount() + "%");
                tvRate.setVisibility(View.VISIBLE);
                break;
            case 4:
                imgViewLogo.setBackgroundResource(R.mipmap.baob_icon_js);
                // Positions 4 and 5 hide the rate and both sub-rows, so the sub-row texts set
                // after this are filled but not displayed.
                tvRate.setVisibility(View.GONE);
                layoutShopName.setVisibility(View.GONE);
                layoutCompany.setVisibility(View.GONE);
                tvCount.setText("¥ " + item.getSaleAmount());
                tvShopNameCount.setText("¥ " + item.getSaleSKUAmount());
                tvCompanyCount.setText("¥ " + item.getSaleCustomerAmount());
                break;
            case 5:
                imgViewLogo.setBackgroundResource(R.mipmap.baob_icon_ys);
                tvRate.setVisibility(View.GONE);
                layoutShopName.setVisibility(View.GONE);
                layoutCompany.setVisibility(View.GONE);
                tvCount.setText(item.getSaleAmount());
                tvShopNameCount.setText(item.getSaleSKUAmount());
                tvCompanyCount.setText(item.getSaleCustomerAmount());
                break;
        }
    }

    /**
     * Maps a type code to the text view's colour and trailing icon. A code of 2 gives red text
     * with icon_up_red, and any other positive code gives green text with icon_down_green; both
     * icons pass through ViewUtils.rotate with 180. Zero or a negative code gives red text with no
     * icon. Passing a null drawable to setCompoundDrawablesWithIntrinsicBounds clears any icon
     * left by an earlier bind.
     */
    private void setTextView(int type, TextView textView) {
        Drawable drawable = null;
        if (type > 0) {
            if (type == 2) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_up_red);
                drawable = ViewUtils.rotate(mContext, drawable, 180);
                textView.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_down_green);
                drawable = ViewUtils.rotate(mContext, drawable, 180);
                textView.setTextColor(mContext.getResources().getColor(R.color.green));
            }
        }else {
            textView.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }
}
