/*
 * Binds goods rows, showing brand and name as the title, code/factory code/part id as the code
 * line, and one of two count fields chosen by a flag.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PackGoodsListObject;

public class PdaDetailGoodsAdapter extends BaseQuickAdapter {
/**
 * When true, which is the default, rows show the PDA packing count; when false, they show the
 * plain count. setShow affects only rows bound after the call, so rows already on screen keep
 * their text until the adapter rebinds them.
 */
private boolean isShow = true;
    public PdaDetailGoodsAdapter() {
        super(R.layout.item_pack_detail_goods);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        PackGoodsListObject object = (PackGoodsListObject) o;
        helper.setText(R.id.txt_title, object.getParts_brand_name() + "  " + object.getParts_name())
                .setText(R.id.txt_code, object.getParts_code() + "/" + object.getParts_factory_code() + "/" + object.getParts_id())
                .setText(R.id.txt_count, isShow?object.getPda_packing_count():object.getCount());
    }

    public void setShow(boolean isShowCount){
        isShow = isShowCount;
    }
}
