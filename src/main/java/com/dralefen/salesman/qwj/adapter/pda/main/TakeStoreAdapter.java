/*
 * Renders stock-count orders (TakeStockItemObject) as rows of item_take_store. setType stores an
 * intent type that picks between PDA fields and pd/yp fields for the counts and the status. The
 * status is colored and relabeled. A long press can reveal a clear panel whose txt_clear taps go
 * to the adapter's child-click listener.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.utils.StringUtils;

public class TakeStoreAdapter extends BaseQuickAdapter {
    /**
     * Empty or null selects the PDA fields; any other value selects the yp/pd fields and
     * statusTxt.
     */
    private String intentType;

    public TakeStoreAdapter(){
        super(R.layout.item_take_store);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        final TakeStockItemObject bean = (TakeStockItemObject) item;

        helper.setText(R.id.txt_customer, bean.getCode())
                .setText(R.id.txt_type, bean.getOrderTypeTxt())
                .setText(R.id.txt_warehouse, bean.getWarehouse_name())
                .setText(R.id.txt_date, bean.getCreated_at())
                .setText(R.id.txt_hide, bean.getTypeTxt())
                .setText(R.id.txt_lock, bean.getIs_lock_stockTxt());

        // Each pair reads "done/total": with the PDA fields, 2 counted kinds of 6 shows "2/6".
        if (StringUtils.isEmpty(intentType)) {
            helper.setText(R.id.txt_count, bean.getPda_sku_count() + "/" + bean.getKind_count())
                    .setText(R.id.txt_num, bean.getPda_good_count() + "/" + bean.getParts_count());
        } else {
            helper.setText(R.id.txt_count, bean.getYp_kind() + "/" + bean.getPd_kind())
                    .setText(R.id.txt_num, bean.getYp_count() + "/" + bean.getPd_count());
        }

        TextView txt = helper.getView(R.id.txt_status);
        // The status comes from the same intent-type choice as the counts, so the text and the
        // numbers come from one field set.
        String status = StringUtils.isEmpty(intentType) ? bean.getPda_statusTxt() : bean.getStatusTxt();
        txt.setText(status);
        // The color is chosen before the relabel below. "已盘点" (counted) gets gray and everything
        // else, including "检货中", gets orange.
        if (status.equals("已盘点")) {
            txt.setTextColor(mContext.getResources().getColor(R.color.black999));
        } else {
            txt.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }
        // "检货中" is shown as "盘点中" (counting); only the displayed text changes, not the value
        // tested above.
        if (status.equals("检货中")) txt.setText("盘点中");

        final LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        layout_clear.setVisibility(View.GONE);
        FrameLayout layout_item = helper.getView(R.id.layout_item);
        layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // This test always reads the PDA status text, even when intentType selected
                // statusTxt for display.
                if ("盘点中".equals(bean.getPda_statusTxt())) {
                    layout_clear.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });
        layout_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_clear.setVisibility(View.GONE);
            }
        });
        // Registers txt_clear so that its taps reach BaseQuickAdapter's item-child click listener.
        helper.addOnClickListener(R.id.txt_clear);
    }

    /**
     * Takes effect only for rows bound afterwards, so the list needs a refresh to apply it to rows
     * already shown.
     */
    public void setType(String intentType) {
        this.intentType = intentType;
    }
}
