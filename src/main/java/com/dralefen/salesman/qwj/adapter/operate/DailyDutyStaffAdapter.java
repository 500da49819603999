/*
 * Fills each scheduled-staff row from a DailyOffDutyStaffItemObject: the name, the ERP account,
 * and the organisation and common role strings, each prefixed with a Chinese label.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyOffDutyStaffObject;

/**
 * 排班人员
 * */
public class DailyDutyStaffAdapter extends BaseQuickAdapter{
    public DailyDutyStaffAdapter() {
        super(R.layout.item_daily_offduty_staff);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items must be the nested DailyOffDutyStaffItemObject type; the cast is unchecked.
        DailyOffDutyStaffObject.DailyOffDutyStaffItemObject itemObject = (DailyOffDutyStaffObject.DailyOffDutyStaffItemObject) item;
        helper.setText(R.id.txt_name,itemObject.getName())
                .setText(R.id.txt_erp,"ERP账号：" + itemObject.getErp_number())
                .setText(R.id.txt_orgrole,"所属组织角色：" + itemObject.getOrg_role_str())
                .setText(R.id.txt_role,"所属公共角色：" + itemObject.getCommon_role_str());
    }
}
