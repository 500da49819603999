/*
 * Binds storage-location rows, showing the location number as the title plus two labelled counts
 * taken from the same GoodLocationObject.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;

public class LibraryBindLocationAdapter extends BaseQuickAdapter {

    public LibraryBindLocationAdapter() {
        super(R.layout.item_library_bind_location);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        GoodLocationObject goodLocationObject = (GoodLocationObject) item;
        // The stock label shows sku_count, and the "空间冻结数" label shows free_count. Each value is
        // appended directly after its label.
        helper.setText(R.id.txt_title,goodLocationObject.getLocation_num())
                .setText(R.id.txt_stock,"存货数："+goodLocationObject.getSku_count())
                .setText(R.id.txt_count,"空间冻结数："+goodLocationObject.getFree_count());
    }
}
