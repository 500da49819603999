/*
 * Renders one row per part in a sales order's detail list, turning each PartsListBean into six
 * text fields in convert.
 */
package com.dralefen.salesman.fragments.salesOrder;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesOrderDetailsBean;

import java.util.List;

public class SalesOrderDetailsAdapter extends BaseQuickAdapter<SalesOrderDetailsBean.PartsListBean, BaseViewHolder> {

	public SalesOrderDetailsAdapter(int layoutResId, @Nullable List<SalesOrderDetailsBean.PartsListBean> data) {
		super(layoutResId, data);
	}

	/**
	 * Each text is plain concatenation with no number formatting, so a null value from a getter
	 * shows as the word null. The last field uses SpanUtils to build one styled string, with the
	 * label and the amount each at size 12 and in its own color resource.
	 */
	@Override
	protected void convert(BaseViewHolder helper, SalesOrderDetailsBean.PartsListBean bean) {
		//[壳牌]发动机润滑油(升)
		helper.setText(R.id.tv_item_order_details_name, "[" + bean.getParts_brand_name() + "]"
				+ bean.getParts_name() + "(" + bean.getParts_unit_name() + ")");
		//2136789S007,副厂
		helper.setText(R.id.tv_item_order_details_model_code, bean.getParts_code() + "," + bean.getParts_factory_code());
		//¥14.60
		helper.setText(R.id.tv_item_order_details_price, "¥" + bean.getSales_price());
		//销售数 12
		helper.setText(R.id.tv_item_order_details_sale_count, "销售数 " + bean.getSales_count());
		//实际出库数 8
		helper.setText(R.id.tv_item_order_details_out_stock_count, "实际出库数 " + bean.getFinal_count());
		//实际出库金额:¥14.60
		helper.setText(R.id.tv_item_order_details_out_stock_amount, new SpanUtils()
				.append("实际出库金额:").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
				.append("¥" + bean.getFinal_price_sum()).setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35))
				.create());
	}
}
