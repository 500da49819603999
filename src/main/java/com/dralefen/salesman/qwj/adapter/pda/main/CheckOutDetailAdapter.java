/*
 * Binds outbound check lines with the title, codes, sale count, picked count, difference count and
 * location, plus a piece count when the type is "bulk". A finish icon appears when is_pda is "2".
 * A long press opens a clear panel, but only while the status set through setStatus equals "拣货中".
 * Tapping the panel closes it again, and txt_clear is routed to the adapter's child-click
 * listener.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class CheckOutDetailAdapter extends BaseQuickAdapter {

    /**
     * Only the value "bulk" changes the binding, by filling the piece count. status is compared on
     * every long press, so setStatus must run before a row can be long-pressed.
     */
    private String type;
    private String status;

    public void setType(String type) {
        this.type = type;
    }

    public CheckOutDetailAdapter() {
        super(R.layout.item_out_stock__check_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LaidPickItemObject object = (LaidPickItemObject) item;
        String text = "已拣货数量：" + object.getPda_good_count();
        helper.setText(R.id.txt_title,object.getParts_brand_name()+"  "+object.getParts_name())
                .setText(R.id.txt_code,object.getParts_code()+"/"+object.getParts_factory_code())
                .setText(R.id.txt_salescount,"销售数量："+object.getParts_count())
                .setText(R.id.txt_checkcount, CommonUtils.getText(text, 6,text.length()))
                .setText(R.id.txt_diffcount,"差异数量："+object.getDifference_count())
                .setText(R.id.txt_store_space,"货位："+object.getParts_position());
        if (!StringUtils.isEmpty(type) && type.equals("bulk")){
            helper.setText(R.id.txt_number,"件数："+StringUtils.getNullOrString(object.getNumber()));
        }
        ImageView img_finish = helper.getView(R.id.img_finish);
        // Reset to hidden on every bind so a recycled row doesn't keep another item's icon.
        img_finish.setVisibility(View.GONE);
        if (object.getIs_pda().equals("2")){
            img_finish.setVisibility(View.VISIBLE);
        }
        LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        // Closed on every bind, so a panel opened on one item doesn't appear on a reused row.
        layout_clear.setVisibility(View.GONE);

        FrameLayout layout_item = helper.getView(R.id.layout_item);
        layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (status.equals("拣货中")) {
                    layout_clear.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the long press even when the panel stays hidden.
                return true;
            }
        });

        layout_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                layout_clear.setVisibility(View.GONE);
            }
        });

        helper.addOnClickListener(R.id.txt_clear);
    }

    public void setStatus(String status){
        this.status = status;
    }
}
