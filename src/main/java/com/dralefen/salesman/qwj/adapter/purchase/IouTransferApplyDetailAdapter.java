/*
 * Binds a read-only customer row of a transfer application detail: every text comes straight from
 * the IouTransferDetailCustomerObject, the type radios mirror apply_type, and the image grid only
 * opens previews. stringToList is a standalone helper that turns a comma-separated string into a
 * list.
 */
package com.dralefen.salesman.qwj.adapter.purchase;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMuchAdapter;
import com.dralefen.salesman.bean.purchase.IouTransferDetailCustomerObject;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 白条转账详情客户
 */
public class IouTransferApplyDetailAdapter extends BaseQuickAdapter {

    public IouTransferApplyDetailAdapter() {
        super(R.layout.item_iou_transfer_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object itemO) {
        IouTransferDetailCustomerObject item = (IouTransferDetailCustomerObject) itemO;
        helper.setText(R.id.txt_customer, item.getCustomer_name())
                .setText(R.id.txt_area, item.getArea_name())
                .setText(R.id.txt_money, "¥" + item.getUsed_limit())
                .setText(R.id.txt_date2, item.getApply_start() + "-" + item.getApply_end())
                .setText(R.id.txt_remarks, item.getApply_remark())
                .setText(R.id.txt_count1, item.getApply_count())
                .setText(R.id.txt_money1, item.getApply_price_sum())
                .setText(R.id.txt_count2, item.getSend_count())
                .setText(R.id.txt_money2, item.getSend_price_sum())
                .setText(R.id.txt_money3, item.getSend_submit_money())
                .setText(R.id.txt_money4, item.getSend_return_money())
                .setText(R.id.txt_other, item.getSend_other())
                .setText(R.id.txt_total, item.getSend_money_sum());

        //设置选择
        final RadioButton viewChange = helper.getView(R.id.view_change);
        final RadioButton viewSettle = helper.getView(R.id.view_settle);
        // apply_type must be non-null; "1" checks view_change, "2" checks view_settle, and
        // anything else leaves both unchecked.
        viewChange.setChecked(item.getApply_type().equals("1"));
        viewSettle.setChecked(item.getApply_type().equals("2"));

        //图片
        MyGridView mGridView = helper.getView(R.id.list);
        final List<Object> list = item.getApply_image_arr();
        GridViewImageMuchAdapter adapter = new GridViewImageMuchAdapter(mContext, list);
        // Images cannot be added or removed in this view, so every grid position maps to an entry
        // in list.
        adapter.allowUpdate(false);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                new MyImageDialog(mContext, list.get(position)).show();
            }
        });
    }

    /*
     *  String字符拆开成list
     */
    public List<Object> stringToList(String str) {
        // Splits on commas and drops empty pieces, e.g. "a,,b," gives [a, b]; empty input returns
        // an empty list.
        List<Object> list = new ArrayList<>();
        if (!StringUtils.isEmpty(str)) {
            String[] idsArr = str.split(",");
            for (int i = 0; i < idsArr.length; i++) {
                if (!StringUtils.isEmpty(idsArr[i])) {
                    list.add(idsArr[i]);
                }
            }
        }
        return list;
    }
}
