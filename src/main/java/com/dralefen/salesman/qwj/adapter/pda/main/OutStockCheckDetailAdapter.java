/*
 * Binds part rows of an out-stock review detail and takes its fields from different sources by
 * type. With no type it shows the sales count and PDA good count; otherwise it shows the parts
 * count and the reviewed goods count. A finish icon marks rows whose difference count parses to
 * zero. A long press shows the clear strip only while the status set through setStatus is "复核中",
 * so setStatus must be called before any row is long-pressed.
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
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class OutStockCheckDetailAdapter extends BaseQuickAdapter {
    private String status;
    private String type;

    public OutStockCheckDetailAdapter() {
        super(R.layout.item_out_stock__check_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OutStockCheckItemObject bean = (OutStockCheckItemObject) item;
        // Index 6 is the length of the six-character label, so the range passed to getText covers
        // only the number after it.
        String checkTxt = "已复核数量：" + (StringUtils.isEmpty(type)?bean.getPda_good_count():bean.getOut_reviewe_good());
        helper.setText(R.id.txt_title, bean.getParts_brand_name() + "  " + bean.getParts_name())
                .setText(R.id.txt_code, bean.getParts_code() + "/" + bean.getParts_factory_code())
                .setText(R.id.txt_salescount, "销售数量：" + (StringUtils.isEmpty(type)?bean.getSales_count():bean.getParts_count()))
                .setText(R.id.txt_checkcount, CommonUtils.getText(checkTxt, 6, checkTxt.length()))
                .setText(R.id.txt_diffcount, "差异数量：" + bean.getDifference_count())
                .setText(R.id.txt_store_space,"货位："+bean.getParts_position());

        ImageView imgFinish = (ImageView) helper.getView(R.id.img_finish);
        imgFinish.setVisibility(View.GONE);

        // Parsed as a double, so "0", "0.0" and "0.00" all count as no difference and show the
        // icon, while "-1" or "2" keep it hidden; a non-numeric string makes Double.valueOf throw.
        double diffcount = Double.valueOf(bean.getDifference_count());
        if(diffcount == 0) {
            imgFinish.setVisibility(View.VISIBLE);
        }

        // Reset to hidden on every bind so that a strip opened on one item does not appear again
        // on a recycled view.
        LinearLayout clearLayout = (LinearLayout) helper.getView(R.id.layout_clear);
        clearLayout.setVisibility(View.GONE);
        FrameLayout layoutItem = (FrameLayout) helper.getView(R.id.layout_item);
        layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (status.equals("复核中")){
                    clearLayout.setVisibility(View.VISIBLE);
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
        helper.addOnClickListener(R.id.txt_clear);
    }

    public void setStatus(String status){
        this.status = status;
    }

    public void setType(String intentType) {
        this.type = intentType;
    }
}
