/*
 * Binds each row of a waiting-delivery order list: a check icon, distance, a payment-method badge,
 * order, customer, warehouse and consignee text, totals and pay status. Which rows look checked
 * depends on the id list in the field `list`. `setchecked` replaces that list and redraws every
 * row, and `convert` tests whether each item's id is in it. Most tapped views are registered with
 * `addOnClickListener`, so the owner's child-click handler deals with them. The schedule text is
 * the exception: it opens `DeliveryDetailActivity` directly with the order id.
 */
package com.dralefen.salesman.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.qwj.ui.order.DeliveryDetailActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;

import java.util.ArrayList;
import java.util.List;

public class WaitingOrderAdapter extends BaseQuickAdapter<DiliverymanListBean.ListBean, BaseViewHolder> {

    /**
     * Ids of the selected orders. It starts empty, so no row is checked until `setchecked` is
     * called, and `setchecked` stores the caller's list by reference.
     */
    private List<String> list=new ArrayList<>();


    public WaitingOrderAdapter(int layoutResId, @Nullable List<DiliverymanListBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiliverymanListBean.ListBean item) {

        // Both branches set the image because row views are recycled. For example, if `list` holds
        // "12" and this item's id is "12", the pressed icon shows; on the next order bound to the
        // same view without that id, the default icon is restored.
        if (list.contains(item.getId())) {
            helper.setImageResource(R.id.img_checkStage, R.mipmap.select_icon_pre);
        }else{
            helper.setImageResource(R.id.img_checkStage,R.mipmap.select_icon_default);
        }
        helper.setText(R.id.tv_timeliness,item.getDistribution_timelinessTxt());
        TextView tv_distance= (TextView) helper.getView(R.id.tv_dilivery_distance);
        // The distance view is shown only when the value, after `getNullOrString`, is not the
        // empty string. Otherwise it is set to GONE so it takes no space in the row.
        if ((!StringUtils.getNullOrString(item.getCw_distance()).equals("")))
        {
            tv_distance.setText(StringUtils.getNullOrString(item.getCw_distance()));
            tv_distance.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_distance.setVisibility(View.GONE);
        }
        BorderTextView txt_paytype=helper.getView(R.id.txt_paytype);

        // A clearing method of exactly "1" shows an orange 付款出库 badge. Any other value shows 货到付款
        // in the app colour.
        if(item.getClearing_method().equals("1"))
        {
            txt_paytype.setContentColorResource(R.color.color_F19D01);
            txt_paytype.setText("付款出库");
        }
        else {
            txt_paytype.setContentColorResource(R.color.app);
            txt_paytype.setText("货到付款");
        }

        helper.setText(R.id.txt_ordersn,"销售单号："+item.getSales_order_sn())
                .setText(R.id.txt_customer_name,"客户名称："+item.getBuy_customer_name())
                .setText(R.id.tv_diliveryman_way, item.getDistribution_methodTxt())
                .setText(R.id.tv_diliveryman, item.getLogistics_name())
                .setText(R.id.tv_take_stock_name, item.getWarehouse_name())
                .setText(R.id.tv_take_stock_address, item.getWarehouse_address())
                .setText(R.id.tv_receiving_address, item.getConsignee_address())
                .setText(R.id.txt_customer,item.getBuy_customer_short_name())
                .setText(R.id.tv_receiving_name_phone, item
                        .getConsignee_name() + " " + item.getConsignee_mobile());

        // `setGone(id, true)` makes a view visible. Both views are shown first and then hidden
        // below when their text is empty, so a recycled row that hid them earlier gets them back.
        helper.setGone(R.id.tv_diliveryman_way,true);

        helper.setGone(R.id.tv_diliveryman,true);
        if(item.getDistribution_methodTxt().isEmpty())
        {
            helper.setGone(R.id.tv_diliveryman_way,false);
        }
        if(item.getLogistics_name().isEmpty())
        {
            helper.setGone(R.id.tv_diliveryman,false);
        }
        helper.setText(R.id.tv_receiving_sku, "SKU: " + item.getFinal_kind())
                .setText(R.id.tv_receiving_goods_count, "商品数量: " + item.getFinal_count())
                .setText(R.id.tv_receiving_amount, "合计: " + CommonUtils.thousandSeparator(item.getFinal_total_amount()))
                .setText(R.id.tv_receiving_pay, "("+item.getPay_status_txt()+")");

        // Only the exact status text 未收款 is coloured orange. Every other status is grey.
        if (item.getPay_status_txt().equals("未收款")) {
            helper.setTextColor(R.id.tv_receiving_pay, mContext.getResources().getColor(R.color.color_F19D01));
        } else {
            helper.setTextColor(R.id.tv_receiving_pay, mContext.getResources().getColor(R.color.black999));
        }

        // The delivery button is always made visible for rows in this list.
        helper.setGone(R.id.tv_delivery, true);

        // These ids are not handled here; taps on them go to the child-click listener set on the
        // adapter by its owner.
        helper.addOnClickListener(R.id.tv_delivery);
        helper.addOnClickListener(R.id.tv_revoke);
        helper.addOnClickListener(R.id.img_checkStage);
        helper.addOnClickListener(R.id.tv_receiving_phone);
        helper.addOnClickListener(R.id.layout_delivery_top);
        helper.addOnClickListener(R.id.layout_delivery_address);

        helper.addOnClickListener(R.id.layout_delivery_name_address);
        helper.addOnClickListener(R.id.layout_delivery_data);
        // The click handler captures `item`, which is final, so it always opens the detail screen
        // for the order bound in this call, passing its id under the key "id".
        helper.getView(R.id.txt_schedule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }

        });

    }

    /**
     * Replaces the selection and rebinds every row. If the caller later changes the same list, the
     * change is not drawn until this method is called again or the adapter is notified.
     */
    public void setchecked(List<String> list){
        this.list=list;
        notifyDataSetChanged();


    }
}
