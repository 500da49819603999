/*
 * Binds each GoodLocationObject to a checkable row that shows its position code. Taps on the
 * change icon and on the whole row are passed to the host as child clicks.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;

public class LibraryLocationUpdateAdapter extends BaseQuickAdapter {
    public LibraryLocationUpdateAdapter() {
        super(R.layout.item_library_location_update);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        GoodLocationObject bean = (GoodLocationObject) item;
        helper.setText(R.id.txt_title, bean.getPosition_code());
        // The checkbox takes the bean's flag on every bind, so a toggle only lasts if it is stored
        // on the bean and the row is refreshed.
        helper.setChecked(R.id.view_check, bean.isCheck());
        helper.addOnClickListener(R.id.img_change);
        helper.addOnClickListener(R.id.layout);
    }
}
