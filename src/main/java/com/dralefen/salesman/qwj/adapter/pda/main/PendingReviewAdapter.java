/*
 * Binds outbound-review tasks, showing customer, task number, status, type, date, warehouse and
 * two progress pairs: reviewed goods over parts count, and reviewed SKU over kind count. The
 * status text also picks the text colour. A long press on a row whose status text is "复核中" reveals
 * a clear panel, and tapping the panel hides it again. Taps on its txt_clear button are routed
 * through BaseQuickAdapter's item-child click mechanism instead of being handled here.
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
import com.dralefen.salesman.bean.pda.main.PendingReviewItemObject;

public class PendingReviewAdapter extends BaseQuickAdapter {

    public PendingReviewAdapter() {
        super(R.layout.item_pending_review);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        final PendingReviewItemObject item = (PendingReviewItemObject) o;
        helper.setText(R.id.txt_customer, item.getPurchase_org_name())
                .setText(R.id.txt_ordersn, item.getTask_sn())
                .setText(R.id.txt_status, item.getOut_reviewe_statusTxt())
                .setText(R.id.txt_type, item.getTask_typeTxt())
                .setText(R.id.txt_date, item.getCreated_at())
                .setText(R.id.txt_store, item.getWarehouse_name())
                .setText(R.id.txt_count, item.getOut_reviewe_goods() + "/" + item.getParts_count())
                .setText(R.id.txt_num, item.getOut_reviewe_sku() + "/" + item.getKind_count());

        TextView textView = helper.getView(R.id.txt_status);
        String stockStatus = item.getOut_reviewe_statusTxt();
        textView.setText(stockStatus);
        // Only the exact text "已复核" gets the black999 colour; every other status, including an
        // empty one, gets color_F19D01.
        if (stockStatus.equals("已复核")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.black999));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_F19D01));
        }

        final LinearLayout clearLayout = helper.getView(R.id.layout_clear);
        // The panel is reset on every bind so a recycled row never shows a panel that was opened
        // on another item.
        clearLayout.setVisibility(View.GONE);
        FrameLayout layoutItem = helper.getView(R.id.layout_item);
        layoutItem.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (item.getOut_reviewe_statusTxt().equals("复核中")) {
                    clearLayout.setVisibility(View.VISIBLE);
                }
                // Returning true consumes the long press, so no ordinary click follows it; for any
                // other status the panel stays hidden.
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
}
