/*
 * Lays out the salesperson's own order list. Each card shows the buyer, order number, time, counts
 * and total, and nests a read-only list of the order's goods. The status text picks which action
 * buttons show and the status colour. The write-off status name controls a bordered badge. The
 * delete, edit, submit and recall/pay taps go to the adapter's child-click listener, which tells
 * them apart by view id.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.OrderListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.NoTouchRecyclerView;

public class MineOrderAdapter extends BaseQuickAdapter {

    public MineOrderAdapter() {
        super(R.layout.item_mine_order);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        OrderListObject object = (OrderListObject) o;
        LinearLayout layout = helper.getView(R.id.layout);
        // is_blue must be exactly "1" for the highlighted background. Null, empty or any other
        // value gives the white card, set in both branches so a recycled card never keeps the
        // wrong one.
        if (!StringUtils.isEmpty(object.getIs_blue())) {
            if (object.getIs_blue().equals("1")) {
                layout.setBackgroundResource(R.drawable.shape_corner_fef9da_5dp_bg);
            } else {
                layout.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
            }
        } else {
            layout.setBackgroundResource(R.drawable.shape_corner_white_5dp_bg);
        }
        helper.setText(R.id.txt_order_name, object.getBuy_customer_name())
                .setText(R.id.txt_order_number, object.getOrder_sn())
                .setText(R.id.txt_order_time, object.getCreated_atTime())
                .setText(R.id.txt_order_count, "共选商品" + object.getKind() + "种  总数量 " + CommonUtils.getNumber(object.getCount()))
                .setText(R.id.txt_order_total, "¥" + CommonUtils.thousandSeparator(object.getTotal_amount()));
        TextView txtOrderStatus = helper.getView(R.id.txt_order_status);
        BorderTextView txtOrderHxstatus = helper.getView(R.id.txt_order_hxstatus);
        NoTouchRecyclerView listOrderGoods = helper.getView(R.id.list_order_goods);
        LinearLayout layoutStatus = helper.getView(R.id.layout_status);
        LinearLayout layoutStatusDtj = helper.getView(R.id.layout_status_dtj);
        TextView txtStatusRecall = helper.getView(R.id.txt_status_recall);
        // A new layout manager and a new adapter are made on every bind. setType is not called, so
        // the nested adapter reads each goods item as an OrderDetailGoodsObject with its default
        // fields.
        listOrderGoods.setLayoutManager(new LinearLayoutManager(mContext));
        listOrderGoods.setAdapter(new MineOrderListGoodsAdapter(object.getParts_info()));
        String statusTxt = object.getStatusTxt();
        // All action groups are hidden first because views are recycled; only the status branches
        // below make them visible again.
        layoutStatus.setVisibility(View.GONE);
        layoutStatusDtj.setVisibility(View.GONE);
        txtStatusRecall.setVisibility(View.GONE);
        txtOrderStatus.setText(statusTxt);
        if (!StringUtils.isEmpty(statusTxt)) {
            // Status text is compared literally. "待提交" shows the submit and edit group, "待确认"
            // the recall button; "待付款" reuses the recall button, relabelled "支付".
            if (statusTxt.equals("待提交")) {
                layoutStatus.setVisibility(View.VISIBLE);
                layoutStatusDtj.setVisibility(View.VISIBLE);
            } else if (statusTxt.equals("待确认")) {
                layoutStatus.setVisibility(View.VISIBLE);
                txtStatusRecall.setVisibility(View.VISIBLE);
                txtStatusRecall.setText("撤回");
            } else if (statusTxt.equals("待付款")) {
                layoutStatus.setVisibility(View.VISIBLE);
                txtStatusRecall.setVisibility(View.VISIBLE);
                txtStatusRecall.setText("支付");
            }
            // Status colour: 已发货 is green, 已关闭 is grey, and any other non-empty status is orange.
            if (statusTxt.equals("已发货")) {
                txtOrderStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (statusTxt.equals("已关闭")) {
                txtOrderStatus.setTextColor(mContext.getResources().getColor(R.color.black999));
            } else {
                txtOrderStatus.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
            }
        }
        String finishStatus = object.getFinish_status_name();
        // The badge shows only when the name is non-empty and not "-". 已核销 gets a grey border and
        // text; any other name gets orange.
        if (StringUtils.isEmpty(finishStatus)) {
            txtOrderHxstatus.setVisibility(View.GONE);
        } else if(finishStatus.equals("-")){
            txtOrderHxstatus.setVisibility(View.GONE);
        }else{
            txtOrderHxstatus.setText(finishStatus);
            txtOrderHxstatus.setVisibility(View.VISIBLE);
            if (finishStatus.equals("已核销")) {
                txtOrderHxstatus.setStrokeColor(R.color.color_DDDDDD);
                txtOrderHxstatus.setTextColor(mContext.getResources().getColor(R.color.black999));
            } else {

                txtOrderHxstatus.setStrokeColor(R.color.color_F19D01);
                txtOrderHxstatus.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
            }
        }
        // These ids are registered on every bind, so each card's four action views raise
        // child-click events.
        helper.addOnClickListener(R.id.txt_status_delete);
        helper.addOnClickListener(R.id.txt_status_write);
        helper.addOnClickListener(R.id.txt_status_submit);
        helper.addOnClickListener(R.id.txt_status_recall);


    }


}
