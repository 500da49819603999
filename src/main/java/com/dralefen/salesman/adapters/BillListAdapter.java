/*
 * Binds one day of a bill list. The purchase section shows an order count, payable, checked and
 * unchecked amounts, and the return section shows a count, payable and checked amounts. Each
 * amount line is a two-part SpanUtils text: a grey label followed by the value, both at 12sp. The
 * whole row is registered as a child click target, so the owner receives taps through the
 * adapter's item-child click callback. billDetailsList is a separate list that the owner stores
 * and reads back through its getter and setter.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BillListBean;
import com.dralefen.salesman.bean.BillListDetailsBean;

import java.text.DecimalFormat;
import java.util.List;

public class BillListAdapter extends BaseQuickAdapter<BillListBean.ListBean, BaseViewHolder> {
    private List<BillListDetailsBean.ListBean> billDetailsList;

    public List<BillListDetailsBean.ListBean> getBillDetailsList() {
        return billDetailsList;
    }

    public void setBillDetailsList(List<BillListDetailsBean.ListBean> billDetailsList) {
        this.billDetailsList = billDetailsList;
    }

    public BillListAdapter(int layoutResId, @Nullable List<BillListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillListBean.ListBean item) {

        // getDays is displayed as given, with no date formatting.
        helper.setText(R.id.tv_item_bill_details_date, item.getDays());
        helper.setText(R.id.tv_item_bill_details_purchase_count, "共" + item.getPurchase_count() + "单");

        // Payable and checked amounts are shown as the raw strings prefixed with "¥", so their
        // decimal places follow the server value. Only the unchecked amount is computed and
        // formatted locally.
        SpanUtils purchaseTotal = new SpanUtils()
                .append("应付：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append("¥" + item.getPurchase_order_amount()).setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_item_bill_details_purchase_total_amount, purchaseTotal.create());

        // Unchecked is payable minus checked, so "500" and "320.5" give 179.50. Both strings must
        // parse as numbers, or binding throws.
        double unCheckedAmount = Double.parseDouble(item.getPurchase_order_amount()) - Double.parseDouble(item.getPurchase_check_amount());
        SpanUtils purchaseCheckedTotal = new SpanUtils()
                .append("已核销：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append("¥" + item.getPurchase_check_amount()).setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_item_bill_details_purchase_settle_amount, purchaseCheckedTotal.create());
        // The unchecked value uses color_F88A35 instead of black, setting it apart from the other
        // amounts on the row.
        SpanUtils purchaseUncheckedTotal = new SpanUtils()
                .append("未核销：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append("¥" + new DecimalFormat("0.00").format(unCheckedAmount)).setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_F88A35));
        helper.setText(R.id.tv_item_bill_details_purchase_unSettle_amount, purchaseUncheckedTotal.create());

        // The return section has no unchecked line, so only its count, payable and checked amounts
        // appear.
        helper.setText(R.id.tv_item_bill_details_return_goods_count, "共" + item.getReturn_count() + "单");
        SpanUtils returnTotal = new SpanUtils()
                .append("应付：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append("¥" + item.getReturn_order_amount()).setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_item_bill_details_return_goods_total_amount, returnTotal.create());
        SpanUtils returnCheckedTotal = new SpanUtils()
                .append("已核销：").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black999))
                .append("¥" + item.getReturn_check_amount()).setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.black));
        helper.setText(R.id.tv_item_bill_details_return_goods_settle_amount, returnCheckedTotal.create());

        helper.addOnClickListener(R.id.layout_item_bill_details);
    }
}
