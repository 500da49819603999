/*
 * Fills each row of an operations-form list. The title comes from the icon name given at
 * construction, while status, submit time, organisation and submitter come from each
 * OpreateFormListObject.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.OpreateFormListObject;

/**
 * 运营表单列表
 * */

public class OperateFormAdapter extends BaseQuickAdapter{

    /**
     * This is the same for every row. It is fixed once in the constructor and never changed
     * afterwards.
     */
    private String title;
    public OperateFormAdapter(String icon_name) {
        super(R.layout.item_operate_form);
        // Only the four listed icon names set a title; any other name leaves it null. Switching on
        // a null icon_name throws NullPointerException.
        switch (icon_name){
            case "icon_ribao":
                title = "运营日报";
                break;
            case "icon_yuebao":
                title = "运营月报";
                break;
            case "icon_xundian":
                title = "门店巡店检查表";
                break;
            case "icon_worklog":
                title = "店内每日工作日志";
                break;
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        OpreateFormListObject object = (OpreateFormListObject) item;
        // Every row shows the same adapter-wide title, and only the remaining fields vary per
        // item.
        helper.setText(R.id.txt_title,title)
                .setText(R.id.txt_status,object.getStatus_name())
                .setText(R.id.txt_date,object.getSubmit_at())
                .setText(R.id.txt_organize,object.getOrg_name())
                .setText(R.id.txt_author,"提交人：" + object.getSubmit_user());
    }
}
