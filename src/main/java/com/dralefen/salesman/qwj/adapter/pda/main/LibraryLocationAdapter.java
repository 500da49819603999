/*
 * Binds location rows that show only the position code of each GoodLocationObject.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;

public class LibraryLocationAdapter extends BaseQuickAdapter {

    public LibraryLocationAdapter() {
        super(R.layout.item_library_location);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        GoodLocationObject goodLocationObject = (GoodLocationObject) item;
        // Only the title is filled. Any other views in item_library_location keep what the layout
        // or an earlier bind left in them.
        helper.setText(R.id.txt_title,goodLocationObject.getPosition_code());

    }
}
