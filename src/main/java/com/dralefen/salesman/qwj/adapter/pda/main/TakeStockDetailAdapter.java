/*
 * Renders the part lines of a stock count as rows of item_out_stock__check_detail. setStatus
 * supplies the count's status and an intent type, and both are shared by every row. The intent
 * type picks which pair of quantity fields is shown. The status decides whether a long press may
 * reveal the clear panel. Taps on txt_clear are forwarded to the adapter's child-click listener.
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
import com.dralefen.salesman.bean.pda.main.TakeStockItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class TakeStockDetailAdapter extends BaseQuickAdapter {
    /**
     * The status text of the whole count, used only by the long-press handler; it is set through
     * setStatus.
     */
    private String status;
    /**
     * Empty or null selects the PDA quantity fields; any other value selects the pd/yd fields.
     */
    private String intentType;

    public TakeStockDetailAdapter(){
        super(R.layout.item_out_stock__check_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TakeStockItemObject bean = (TakeStockItemObject) item;

        helper.setText(R.id.txt_title, bean.getParts_brand_name() + "  " + bean.getParts_name())
                .setText(R.id.txt_code, bean.getParts_code() + "/" + bean.getParts_factory_code())
                .setText(R.id.txt_diffcount, "差异数量：" + bean.getDifference_count())
                .setText(R.id.txt_store_space, "货位：" + bean.getParts_position());

        // Both branches use the same labels, "应盘数量：" (to count) and "已盘数量：" (counted). Only the
        // bean getters differ. The 5 passed to getText is the length of the counted-quantity
        // prefix.
        if (StringUtils.isEmpty(intentType)) {
            String checkCount = "已盘数量：" + bean.getPda_good_count();
            helper.setText(R.id.txt_salescount, "应盘数量：" + bean.getSales_count())
                    .setText(R.id.txt_checkcount, CommonUtils.getText(checkCount, 5, checkCount.length()));
        } else {
            String checkCount = "已盘数量：" + bean.getYd_count();
            helper.setText(R.id.txt_salescount, "应盘数量：" + bean.getPd_count())
                    .setText(R.id.txt_checkcount, CommonUtils.getText(checkCount, 5, checkCount.length()));
        }

        // The finished marker is hidden first and then shown only for is_pda "2", so a recycled
        // row does not keep a stale marker.
        ImageView img_finish = helper.getView(R.id.img_finish);
        img_finish.setVisibility(View.GONE);
        if (bean.getIs_pda().equals("2")) {//已完成
            img_finish.setVisibility(View.VISIBLE);
        }

        final LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        layout_clear.setVisibility(View.GONE);
        FrameLayout layout_item = helper.getView(R.id.layout_item);
        // A long press reveals the clear panel only while the count status is "盘点中" (counting).
        // Because the handler reads status, setStatus needs to have run before a row is
        // long-pressed. Returning true consumes the press.
        layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (status.equals("盘点中")) layout_clear.setVisibility(View.VISIBLE);
                return true;
            }
        });
        // Tapping the panel itself hides it again.
        layout_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_clear.setVisibility(View.GONE);
            }
        });
        // Registers txt_clear with BaseQuickAdapter so that its taps reach the item-child click
        // listener along with the row position.
        helper.addOnClickListener(R.id.txt_clear);
    }

    /**
     * Affects only rows bound after the call, so the caller has to refresh the list for visible
     * rows to change.
     */
    public void setStatus(String status, String intentType) {
        this.status = status;
        this.intentType = intentType;
    }
}
