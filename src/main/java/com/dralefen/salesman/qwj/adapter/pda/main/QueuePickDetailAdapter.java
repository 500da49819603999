/*
 * Binds the goods lines of a queue pick, with sales, picked and difference counts, slot, order
 * number and customer. For lines tracked by location, where is_location equals "1", tapping the
 * slot text opens a GoodLocationDialog that lists the line's positions under a header row. Other
 * lines get no click handler. The finish icon is hidden on every row.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.qwj.dialog.GoodLocationDialog;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

public class QueuePickDetailAdapter extends BaseQuickAdapter {
    public QueuePickDetailAdapter() {
        super(R.layout.item_queue_goods_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        PdaSalesPickupItemObject object = (PdaSalesPickupItemObject) o;
        // The prefix "已拣货数量：" is six characters long, so the range from 6 to the length handed to
        // CommonUtils.getText covers only the count; a count of 12 gives an eight-character string
        // and the range 6 to 8.
        String checkText = "已拣货数量：" + object.getPicking_count();
        helper.setText(R.id.txt_code, object.getParts_brand_name() + "  " + object.getParts_name())
                .setText(R.id.txt_title, object.getParts_code() + "/" + object.getParts_factory_code())
                .setText(R.id.txt_salescount, "销售数量：" + object.getSales_count())
                .setText(R.id.txt_checkcount, CommonUtils.getText(checkText, 6, checkText.length()))
                .setText(R.id.txt_diffcount, "差异数量：" + object.getDifference_count())
                .setText(R.id.txt_store_space, "货位：" + object.getPosition_code())
                .setText(R.id.txt_ordersn, "单号：" + object.getOrder_sn())
                .setText(R.id.txt_csutomer, "客户名称：" + object.getBuy_customer_name());
        ImageView imageView = helper.getView(R.id.img_finish);
        imageView.setVisibility(View.GONE);

        if (!object.getIs_location().equals("1")) {
            // The listener is cleared because views are recycled; without this, a row could keep
            // the handler of an earlier location-tracked line.
            helper.getView(R.id.txt_store_space).setOnClickListener(null);
            return;
        }

        // The positions are copied into a new list so that inserting the header does not change
        // the item's own list. The header sits at index 0 and carries the column titles as its
        // field values.
        ArrayList<GoodLocationObject> list = new ArrayList<>(object.getPositionList());
        GoodLocationObject firstObject = new GoodLocationObject();
        firstObject.setLocation_num("库位编码");
        firstObject.setStock_count("库存数量");
        list.add(0, firstObject);

        helper.getView(R.id.txt_store_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size of 1 means only the header is present and the line has no positions. For
                // example, three positions give a size of 4 and open the dialog, while zero
                // positions give 1 and show a toast instead.
                if (list.size() == 1) {
                    ToastUtils.show("库位信息为空");
                    return;
                }
                new GoodLocationDialog(mContext, list);
            }
        });
    }
}
