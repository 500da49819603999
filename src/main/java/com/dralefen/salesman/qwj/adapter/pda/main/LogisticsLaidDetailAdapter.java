/*
 * Binds a part row of a pick detail list: brand and name, a slash-joined code, factory code and
 * id, the stock task number and three labelled quantities. The finish icon appears only when
 * is_pda equals "2", and this adapter always hides the clear strip.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class LogisticsLaidDetailAdapter extends BaseQuickAdapter {
    public LogisticsLaidDetailAdapter() {
        super(R.layout.item_laid_pick_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LaidPickItemObject bean = (LaidPickItemObject) item;
        helper.setText(R.id.txt_title, bean.getParts_brand_name() + "  " + bean.getParts_name())
                .setText(R.id.txt_code, bean.getParts_code() + "/" + bean.getParts_factory_code()
                        + "/" + bean.getParts_id())
                .setText(R.id.txt_ordersn,bean.getStock_task_sn());

        // Rows are recycled, so the icon is reset to GONE on every bind before the "2" check;
        // without this a reused row could keep an old icon.
        ImageView imgFinish = (ImageView) helper.getView(R.id.img_finish);
        imgFinish.setVisibility(View.GONE);

        // Index 5 is the length of the five-character label, so the range passed to getText covers
        // only the count after it.
        String checkTxt = "已拣数量：" + bean.getPda_good_count();
        helper.setText(R.id.txt_count, "应收数量：" + bean.getParts_count())
                .setText(R.id.txt_checkcount, CommonUtils.getText(checkTxt, 5, checkTxt.length()))
                .setText(R.id.txt_diffcount, "差异数量：" + bean.getDifference_count());
        if (bean.getIs_pda().equals("2")){
            imgFinish.setVisibility(View.VISIBLE);
        }

        LinearLayout clearLayout = (LinearLayout) helper.getView(R.id.layout_clear);
        clearLayout.setVisibility(View.GONE);
    }
}
