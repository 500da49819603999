/*
 * Lists product groups with a selection icon, name, kind label and remark. A row looks selected
 * when its id is in the selectProductId list, which setSelect replaces.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;

import java.util.List;

public class ProductGroupListAdapter  extends BaseQuickAdapter<BusinessChoseProductGroupBean.ListBean,BaseViewHolder> {

    /**
     * These are the ids of the selected groups. The list must not be null, because convert calls
     * contains on it for every row.
     */
    private List<String> selectProductId;

    public ProductGroupListAdapter(int layoutResId, @Nullable List<BusinessChoseProductGroupBean.ListBean> data, List<String> selectProductId) {
        super(layoutResId, data);
        this.selectProductId=selectProductId;
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessChoseProductGroupBean.ListBean item) {
        if (selectProductId.contains(item.getId())){
            helper.setImageResource(R.id.img_state,R.mipmap.select_icon_pre);
        }else {
            helper.setImageResource(R.id.img_state,R.mipmap.select_icon_default);
        }
        helper.setText(R.id.productName,item.getName());
        // Only types "1" and "2" set tv_index, so any other type keeps the text the recycled view
        // already had.
        switch(item.getType()){
            case "1":
                helper.setText(R.id.tv_index,"业务指标");
                break;
            case "2":
                helper.setText(R.id.tv_index,"促销指标");
                break;
        }
        helper.setText(R.id.remark,item.getRemark());
    }


    /**
     * Swaps in the new id list and rebinds every row so the icons match it.
     */
    public void setSelect(List<String> selectProductId){
        this.selectProductId=selectProductId;
        notifyDataSetChanged();
    }
}
