/*
 * Binds each replenishment-advice item as a single row showing brand and part name, with a delete
 * icon. Clicks on that icon are forwarded to the registered IAdapterItemInterface. The adapter
 * removes nothing itself; the listener decides what a delete means.
 */
package com.dralefen.salesman.qwj.dialog;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;

import java.util.ArrayList;

class ChooseGoodsListAdapter extends BaseQuickAdapter {

    private IAdapterItemInterface iAdapterItemInterface;

    public ChooseGoodsListAdapter(ArrayList<RelenishAdviseObject.RelenishAdviseListObject> data) {
        super(R.layout.item_dialog_goods, data);
    }

    public void setOnItemClickInterface(IAdapterItemInterface onItemClickInterface) {
        this.iAdapterItemInterface = onItemClickInterface;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object item) {

        // Items arrive untyped from the raw BaseQuickAdapter, so each one is cast to the list type
        // passed to the constructor.
        final RelenishAdviseObject.RelenishAdviseListObject object = (RelenishAdviseObject.RelenishAdviseListObject)item;
        helper.setText(R.id.txt_goods_title, object.getBrand_name()+" "+object.getParts_name());
        final ImageView delete = helper.getView(R.id.img_goods_detele);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iAdapterItemInterface != null) {
                    // The layout position is read at click time, not bind time, so after earlier
                    // rows are removed it still matches the row that was tapped.
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), object.getId());
                }
            }
        });
    }

}
