/*
 * Binds visit entries to one of two row layouts by item type. The constructor registers
 * layout_visit_type_01 for TYPE_01 and layout_visit_type_02 for TYPE_02. convert then puts each
 * entry's content text into the text view of that layout.
 */
package com.dralefen.salesman.fragments.visit;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

import java.util.List;

public class VisitDetailsAdapter extends BaseMultiItemQuickAdapter<VisitEntity, BaseViewHolder> {
    public VisitDetailsAdapter(List<VisitEntity> data) {
        super(data);
        addItemType(VisitDetailsAdapter.TYPE_01, R.layout.layout_visit_type_01);
        addItemType(VisitDetailsAdapter.TYPE_02, R.layout.layout_visit_type_02);
    }

    /**
     * These type keys are registered with addItemType in the constructor and matched again in
     * convert.
     */
    public static final int TYPE_01 = 1;
    public static final int TYPE_02 = 2;
    @Override
    protected void convert(BaseViewHolder helper, VisitEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_01:
                helper.setText(R.id.tv_item_type01_explain, item.getContent());
                break;
            case TYPE_02:
                helper.setText(R.id.tv_item_type02_explain, item.getContent());
                break;
            // Any other view type binds no text.
            default:
        }
    }
}
