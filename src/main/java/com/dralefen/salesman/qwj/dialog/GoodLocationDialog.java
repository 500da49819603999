/*
 * Shows a centred modal list of goods locations, one row per GoodLocationObject with its location
 * number and stock count, with separator lines between rows. Construction builds and shows the
 * dialog at once. The only reference to the dialog is kept in mDialog.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;

import java.util.ArrayList;

public class GoodLocationDialog {

    private Dialog mDialog;

    public GoodLocationDialog(Context mContext, ArrayList<GoodLocationObject> locationObjs) {
        init(mContext, locationObjs);
    }

    private void init(Context mContext, ArrayList<GoodLocationObject> locationObjs) {
        mDialog = new Dialog(mContext, R.style.dialog);
        View view = View.inflate(mContext, R.layout.dialog_goods_location, null);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The 0.5dp separator is converted to pixels, so at density 2 it is 1px thick.
        recyclerView.addItemDecoration(CustomItemDecoration.createVertical(mContext, ConvertUtils.dp2px(0.5f)));
        GoodLocationAdapter adapter = new GoodLocationAdapter(locationObjs);
        recyclerView.setAdapter(adapter);
        mDialog.setContentView(view);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        // The width comes from the text_200dp dimension. Only lists of seven or more locations get
        // the text_250dp height written to these params; six or fewer leave the height as it was.
        lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.text_200dp);
        if (locationObjs.size() > 6) {
            lp.height = mContext.getResources().getDimensionPixelOffset(R.dimen.text_250dp);
        }

        mDialog.show();
    }

    /**
     * Binds each GoodLocationObject to a row showing its location number and stock count; items
     * are cast without checks, so the list must hold only that type.
     */
    public class GoodLocationAdapter extends BaseQuickAdapter {

        public GoodLocationAdapter(ArrayList<GoodLocationObject> objs) {
            super(R.layout.item_good_location, objs);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            GoodLocationObject obj = (GoodLocationObject) item;
            helper.setText(R.id.txt_code, obj.getLocation_num())
                    .setText(R.id.txt_count, obj.getStock_count());
        }
    }
}
