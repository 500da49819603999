/*
 * Binds rows in one of two modes, chosen by intentType as set through setType. With no type, each
 * item is an OutStockCheckItemObject shown as an order under review; with a type, each item is a
 * LaidPickItemObject shown as a pick task. Set the type before items bind, because each loader
 * casts the item to its own bean type.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.utils.StringUtils;

public class OutStockCheckAdapter extends BaseQuickAdapter {
    /**
     * Null or empty selects review mode; any non-empty value selects pick mode, and the value
     * "bulk" also controls whether the direct-ship label is visible.
     */
    private String intentType;

    public OutStockCheckAdapter() {
        super(R.layout.item_out_stock__check);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        if (StringUtils.isEmpty(intentType)) {
            loadData(item,helper);
        } else {
            loadCheckOut(item,helper);
        }

        // Hidden on every bind so that a strip opened by a long press does not carry over when the
        // view is reused for another item.
        LinearLayout clearLayout = (LinearLayout) helper.getView(R.id.layout_clear);
        clearLayout.setVisibility(View.GONE);
        FrameLayout layoutItem = (FrameLayout) helper.getView(R.id.layout_item);
        // A long press shows the clear strip only for a row that is still in progress, "复核中" in
        // review mode or "拣货中" in pick mode; a tap on the strip hides it again.
        layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The mode is checked again at press time, so the cast matches the bean type that
                // convert used, as long as the type has not changed since binding.
                if (StringUtils.isEmpty(intentType)) {
                    OutStockCheckItemObject bean = (OutStockCheckItemObject) item;
                    if (bean.getPda_statusTxt().equals("复核中"))
                       clearLayout.setVisibility(View.VISIBLE);
                } else {
                    LaidPickItemObject bean = (LaidPickItemObject) item;
                    if (bean.getPda_statusTxt().equals("拣货中")){
                        clearLayout.setVisibility(View.VISIBLE);
                    }
                }

                return true;
            }
        });
        clearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearLayout.setVisibility(View.GONE);
            }
        });
        // The clear action belongs to the host's child-click listener; the adapter only shows and
        // hides the strip.
        helper.addOnClickListener(R.id.txt_clear);
    }

    /**
     * Pick-task mode: shows the check block, blanks the store field, and shows picked over total
     * for SKUs and for parts.
     */
    private void loadCheckOut(Object item, BaseViewHolder helper) {
        LaidPickItemObject bean = (LaidPickItemObject) item;
        RelativeLayout layout_check = (RelativeLayout) helper.getView(R.id.layout_check);
        layout_check.setVisibility(View.VISIBLE);
        helper.setText(R.id.txt_customer, bean.getPurchase_org_name())
                .setText(R.id.txt_ordersn, bean.getTask_sn())
                .setText(R.id.txt_type, bean.getTask_typeTxt())
                .setText(R.id.txt_date, bean.getCreated_at())
                .setText(R.id.txt_outstore, bean.getSales_org_name() + "/" + bean.getWarehouse_name())
                .setText(R.id.txt_store, "")
                .setText(R.id.txt_count, bean.getPda_sku_count()+ "/" + bean.getKind_count())
                .setText(R.id.txt_num, bean.getPda_good_count() + "/" + bean.getParts_count())
                .setText(R.id.txt_head,bean.getHead_direct().equals("1")?"直发客户":"");

        TextView txt_status = (TextView) helper.getView(R.id.txt_status);
        String status = bean.getPda_statusTxt();
        // Only reached when intentType is non-empty, so equals is called on a real string; the
        // label's visibility depends on whether the type is "bulk".
        helper.setGone(R.id.txt_head,intentType.equals("bulk"));
        txt_status.setText(status);
        // Only the exact text "已拣货" gets the muted colour; every other status is highlighted.
        if (status.equals("已拣货")){
            txt_status.setTextColor(mContext.getResources().getColor(R.color.black999));
        }else {
            txt_status.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
    }

    /**
     * Review mode reads the order-side fields, so its pairs use kind and count instead of
     * kind_count and parts_count.
     */
    private void loadData(Object item, BaseViewHolder helper) {
        OutStockCheckItemObject bean = (OutStockCheckItemObject) item;
        helper.setText(R.id.txt_customer, bean.getBuy_customer_name())
                .setText(R.id.txt_ordersn, bean.getOrder_sn())
                .setText(R.id.txt_type, bean.getClearing_methodTxt())
                .setText(R.id.txt_date, bean.getPull_time())
                .setText(R.id.txt_store, bean.getWarehouse_name())
                .setText(R.id.txt_count, bean.getPda_sku_count()+ "/" + bean.getKind())
                .setText(R.id.txt_num, bean.getPda_good_count() + "/" + bean.getCount());

        TextView txt_status = (TextView) helper.getView(R.id.txt_status);
        String status = bean.getPda_statusTxt();
        txt_status.setText(status);
        if (status.equals("已复核")){
            txt_status.setTextColor(mContext.getResources().getColor(R.color.black999));
        }else {
            txt_status.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
    }

    public void setType(String type) {
        this.intentType = type;
    }
}
