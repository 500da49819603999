/*
 * Shows one POS terminal binding history entry per row: the creation time, the creating user's
 * name and the terminal id from a PosWindItemObject.
 */
package com.dralefen.salesman.qwj.adapter.pos;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pos.PosWindRecordObject;

public class PosWindHistoryAdapter extends BaseQuickAdapter {
    public PosWindHistoryAdapter() {
        super(R.layout.item_pos_wind_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        PosWindRecordObject.PosWindItemObject object = (PosWindRecordObject.PosWindItemObject) item;
        helper.setText(R.id.txt_date, object.getCreated_at())
                .setText(R.id.txt_user, object.getCreated_user_name())
                .setText(R.id.txt_code, object.getVsp_termid());
    }
}
