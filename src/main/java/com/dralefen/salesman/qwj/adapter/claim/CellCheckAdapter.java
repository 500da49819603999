/*
 * Binds claim check records into item_cell_check, showing registration number, store, shipping
 * info, fault description and counts per check state. The pending-return figure is computed from
 * the agree and await counts. The action passed to the constructor decides whether the block under
 * R.id.layout is shown.
 */
package com.dralefen.salesman.qwj.adapter.claim;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.CheckIncomeListObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class CellCheckAdapter extends BaseQuickAdapter {
    /**
     * Fixed at construction; only "2" makes the R.id.layout block visible, and any other value
     * hides it.
     */
    private String action;

    public CellCheckAdapter(String action) {
        super(R.layout.item_cell_check);
        this.action = action;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CheckIncomeListObject object = (CheckIncomeListObject) item;
        // Counts arrive as strings and go through CommonUtils.getNumber before parsing; parseInt
        // throws if the result is not an integer.
        int agree = Integer.parseInt(CommonUtils.getNumber(object.getAgree_count()));
        int await = Integer.parseInt(CommonUtils.getNumber(object.getAwait_count()));
        int back = agree;
        // Pending return is agree alone, or agree plus await when is_to_factory is "1". With agree
        // 3 and await 2, that gives 5 for "1" and 3 otherwise.
        if (object.getIs_to_factory().equals("1")) {
            back = agree + await;
        }
        // The label and the receive count are appended as separate spans, so each can take its own
        // colour within one styled text.
        SpanUtils spanUtils = new SpanUtils()
                .append("待检数量 ").setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C))
                .append(object.getReceive_count()).setForegroundColor(mContext.getResources().getColor(R.color.red));

        helper.setText(R.id.txt_ordersn, "索赔登记号：" + object.getSn())
                .setText(R.id.txt_store, object.getOrg_name())
                .setText(R.id.txt_date, "门店发运时间：" + object.getTransport_at())
                .setText(R.id.txt_sn, "门店发运单号：" + object.getTransport_order())
                .setText(R.id.txt_content, "故障描述：" + (StringUtils.isEmpty(object.getDescribe_content()) ? "暂无" : object.getDescribe_content()))
                .setText(R.id.txt_count, spanUtils.create())
                .setText(R.id.txt_agree, "同意 " + object.getAgree_count())
                .setText(R.id.txt_refuse, "拒绝 " + object.getReject_count())
                .setText(R.id.txt_check, "待鉴定 " + object.getAwait_count())
                .setText(R.id.txt_return, "待返 " + back);

        LinearLayout layout = helper.getView(R.id.layout);
        layout.setVisibility(action.equals("2") ? View.VISIBLE : View.GONE);
    }
}
