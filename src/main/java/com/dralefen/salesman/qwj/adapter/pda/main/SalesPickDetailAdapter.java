/*
 * Binds the goods lines of a sales pick, with sales, picked and difference counts and a slot. A
 * check mark appears on lines whose check_sign is "1", and the clear panel is always hidden. For
 * location-tracked lines, where is_location is "1", tapping the slot text opens a
 * GoodLocationDialog that lists the line's positions below a header row. Other lines get no click
 * handler.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;
import com.dralefen.salesman.qwj.dialog.GoodLocationDialog;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

public class SalesPickDetailAdapter extends BaseQuickAdapter {
    public SalesPickDetailAdapter() {
        super(R.layout.item_out_stock__check_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        PdaSalesPickupItemObject object = (PdaSalesPickupItemObject) o;
        // The label prefix is six characters long, so CommonUtils.getText receives the range from
        // 6 to the string's end, which covers only the count; a count of 3 gives the range 6 to 7.
        String checkText = "已拣货数量：" + object.getPicking_count();
        helper.setText(R.id.txt_code, object.getParts_brand_name() + "  " + object.getParts_name())
                .setText(R.id.txt_title, object.getParts_code() + "/" + object.getParts_factory_code())
                .setText(R.id.txt_salescount, "销售数量：" + object.getSales_count())
                .setText(R.id.txt_checkcount, CommonUtils.getText(checkText, 6, checkText.length()))
                .setText(R.id.txt_diffcount, "差异数量：" + object.getDifference_count())
                .setText(R.id.txt_store_space, "货位：" + (object.getIs_location().equals("1") ? object.getPosition_code() : object.getParts_position()));

        ImageView imageView = helper.getView(R.id.img_finish);
        // The mark is reset before the check so that a recycled row shows it only when this line's
        // check_sign is exactly "1".
        imageView.setVisibility(View.GONE);
        if (object.getCheck_sign().equals("1")) {
            imageView.setVisibility(View.VISIBLE);
        }

        LinearLayout layout = helper.getView(R.id.layout_clear);
        layout.setVisibility(View.GONE);

        if (!object.getIs_location().equals("1")) {
            // Removing the listener keeps a recycled row from reusing the handler of an earlier
            // location-tracked line.
            helper.getView(R.id.txt_store_space).setOnClickListener(null);
            return;
        }

        // The header row is inserted at index 0 of a copy of the positions, so the item's own list
        // is left as it was.
        final ArrayList<GoodLocationObject> list = new ArrayList<>(object.getPositionList());
        GoodLocationObject firstObject = new GoodLocationObject();
        firstObject.setLocation_num("库位编码");
        firstObject.setStock_count("库存数量");
        list.add(0, firstObject);

        helper.getView(R.id.txt_store_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size of 1 means only the header is present and the line has no positions, so a
                // toast is shown in place of the dialog.
                if (list.size() == 1) {
                    ToastUtils.show("库位信息为空");
                    return;
                }
                new GoodLocationDialog(mContext, list);
            }
        });
    }
}
