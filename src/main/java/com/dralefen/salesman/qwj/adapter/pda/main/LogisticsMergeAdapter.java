/*
 * Binds logistics order rows for merging, where each line pairs a grey label with darker content
 * built by getTextColor. Taps on the right-hand area go to a listener set through this class's own
 * setOnItemClickListener. That method takes an IAdapterItemInterface, so it overloads the base
 * adapter's item-click setter instead of replacing it. The callback gets the row's layout position
 * and an empty string.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LogisticsOrderObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;

public class LogisticsMergeAdapter extends BaseQuickAdapter {

    /**
     * Stays null until it is set; until then the null check in the click handler ignores taps.
     */
    private IAdapterItemInterface iAdapterItemInterface;
    public LogisticsMergeAdapter() {
        super(R.layout.item_logistics_merge);
    }

    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface){
        this.iAdapterItemInterface = iAdapterItemInterface;
    }
    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object item) {
        LogisticsOrderObject bean = (LogisticsOrderObject) item;
        helper.setText(R.id.txt_warehouse,getTextColor("收货仓库：",bean.getConsignee_warehouse_name()))
                .setText(R.id.txt_bus,getTextColor("业务对象：",bean.getPurchase_org_name()))
                .setText(R.id.txt_outwarehouse,getTextColor("出货仓库：",bean.getWarehouse_name()))
                .setText(R.id.txt_ordersn,getTextColor("出库任务编号：",bean.getTask_sn()))
                .setText(R.id.txt_code,getTextColor("物流码   ：",bean.getLogistics_code()));

        // A new listener is attached on each bind and reads getLayoutPosition() at click time, so
        // it reports the row's current position, not the one it had when bound.
        helper.getView(R.id.layout_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null)
                iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(),"");
            }
        });
    }

    /**
     * Builds two spans with SpanUtils, the header in black666 and the content in color_3C3C3C, for
     * example "收货仓库：" followed by the warehouse name; the colours are read through the adapter's
     * mContext.
     */
    public SpannableStringBuilder getTextColor(String header,String content){
        return new SpanUtils()
                .append(header)
                .setForegroundColor(mContext.getResources().getColor(R.color.black666))
                .append(content)
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .create();

    }
}
