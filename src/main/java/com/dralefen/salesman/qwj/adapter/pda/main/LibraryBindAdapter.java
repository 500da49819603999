/*
 * Binds goods rows with an "id  brand" title and a "name/code/factory code" line. Which fields
 * fill them depends on the type passed to setType. A null or empty type reads id, name_cn, code
 * and factory_code. Any other type reads parts_id, parts_name, parts_code and parts_factory_code,
 * while both cases read brand_name.
 */
package com.dralefen.salesman.qwj.adapter.pda.main;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.utils.StringUtils;

public class LibraryBindAdapter extends BaseQuickAdapter {

    /**
     * Only emptiness matters: a null or empty value versus anything else, as tested with
     * StringUtils.isEmpty.
     */
    private String intentType;

    public LibraryBindAdapter() {
        super(R.layout.item_library_bind);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        PdaGoodDetailObject goodDetailObject = (PdaGoodDetailObject) item;
        if (StringUtils.isEmpty(intentType)){
            helper.setText(R.id.txt_title,goodDetailObject.getId()+"  "+goodDetailObject.getBrand_name())
                    .setText(R.id.txt_msg,goodDetailObject.getName_cn()+"/"+goodDetailObject.getCode()+"/"+goodDetailObject.getFactory_code());
        }
        else {
            // A non-empty type switches to the parts_-prefixed getters. The brand and the output
            // layout stay the same.
            helper.setText(R.id.txt_title,goodDetailObject.getParts_id()+"  "+goodDetailObject.getBrand_name())
                    .setText(R.id.txt_msg,goodDetailObject.getParts_name()+"/"+goodDetailObject.getParts_code()+"/"+goodDetailObject.getParts_factory_code());
        }

    }

    public void setType(String type){
        this.intentType = type;
    }
}
