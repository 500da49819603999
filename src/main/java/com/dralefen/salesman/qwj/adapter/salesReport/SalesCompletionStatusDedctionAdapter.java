/*
 * Binds one commission item: vales3 goes to the title, vales1 to txt_data and vales2 to txt_spec.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusDedctionObject;
import com.dralefen.salesman.utils.StringUtils;

//各项提成
public class SalesCompletionStatusDedctionAdapter extends BaseQuickAdapter {

    public SalesCompletionStatusDedctionAdapter() {
        super(R.layout.item_sales_completion_dedction);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CompletionStatusDedctionObject object = (CompletionStatusDedctionObject) item;
        // A vales1 that StringUtils.isEmpty judges empty is shown as 0 instead of blank; vales3
        // and vales2 are shown as given.
        helper.setText(R.id.txt_title, object.getVales3())
                .setText(R.id.txt_data, StringUtils.isEmpty(object.getVales1()) ? "0" : object.getVales1())
                .setText(R.id.txt_spec, object.getVales2());
    }
}
