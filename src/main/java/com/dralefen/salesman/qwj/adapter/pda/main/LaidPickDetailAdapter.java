/*
 * Binds pick-detail lines with the title, codes, expected count, picked count and difference
 * count, and a task number unless logistics mode is on. A finish icon shows when is_pda is "2". A
 * long press opens the clear panel only while the status passed to setStatus is "拣货中". Tapping the
 * panel closes it, and txt_clear is forwarded to the adapter's child-click listener.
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

public class LaidPickDetailAdapter extends BaseQuickAdapter {

    /**
     * status is compared against "拣货中" inside the long-press handler, so setStatus must be called
     * before rows are pressed.
     */
    private String status, taskType;
    /**
     * When true, the task-number line is hidden. It defaults to false, so the line shows until
     * setLogistics(true) is called.
     */
    private boolean isLogistics = false;

    public LaidPickDetailAdapter() {
        super(R.layout.item_laid_pick_detail);
    }

    public void setLogistics(boolean logistics) {
        isLogistics = logistics;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        LaidPickItemObject object = (LaidPickItemObject) item;
        helper.setText(R.id.txt_title, object.getParts_brand_name() + "  " + object.getParts_name())
                .setText(R.id.txt_code, object.getParts_code() + "/" + object.getParts_factory_code());
        // setGone hides the line when isLogistics is true. The text is still set either way.
        helper.setGone(R.id.txt_ordersn, isLogistics);
        helper.setText(R.id.txt_ordersn, object.getStock_task_sn());
        ImageView img_finish = helper.getView(R.id.img_finish);
        img_finish.setVisibility(View.GONE);
        String text = "已拣数量：" + object.getPda_good_count();
        helper.setText(R.id.txt_count, "应收数量：" + object.getParts_count())
                .setText(R.id.txt_checkcount, CommonUtils.getText(text, 5,text.length()))
                .setText(R.id.txt_diffcount, "差异数量：" + object.getDifference_count());
        if (object.getIs_pda().equals("2")) {
            img_finish.setVisibility(View.VISIBLE);
        }
        LinearLayout layout_clear = helper.getView(R.id.layout_clear);
        // The panel starts hidden on every bind, and only a long press during "拣货中" opens it.
        layout_clear.setVisibility(View.GONE);
        FrameLayout layout_item = helper.getView(R.id.layout_item);
        layout_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (status.equals("拣货中")) {
                    layout_clear.setVisibility(View.VISIBLE);
                }
                // Consumes the long press whether or not the panel opened.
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

    public void setStatus(String status, String taskType) {
        this.status = status;
        this.taskType = taskType;
    }
}
