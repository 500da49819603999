/*
 * Binds the group tabs of a promotion. Each row shows a group name, and the row whose id equals
 * the id set through setClickGourpId is drawn as the current one. The id is compared on every
 * bind, so after changing it the caller must refresh the list for the highlight to move.
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodsGroupObject;
import com.dralefen.salesman.utils.StringUtils;

public class SalesPromotionGroupAdapter extends BaseQuickAdapter {

    private String clickGourpId;

    public void setClickGourpId(String clickGourpId) {
        this.clickGourpId = clickGourpId;
    }

    public SalesPromotionGroupAdapter() {
        super(R.layout.item_subregion);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        final SalesPromotionGoodsGroupObject object = (SalesPromotionGoodsGroupObject) item;
        LinearLayout layout = helper.getView(R.id.layout);
        TextView txtLine = helper.getView(R.id.txt_line);
        TextView txtName = helper.getView(R.id.txt_name);
        // The current row gets a white background, a visible marker line and a bold name. Every
        // other row gets the color_FAFAFA background, no line and a normal name. Both branches set
        // all three, so a recycled row loses an old highlight. A group with an empty id is never
        // highlighted.
        if (!StringUtils.isEmpty(object.getId()) && clickGourpId.equals(object.getId())) {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            txtLine.setVisibility(View.VISIBLE);
            txtName.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        } else {
            layout.setBackgroundColor(mContext.getResources().getColor(R.color.color_FAFAFA));
            txtLine.setVisibility(View.GONE);
            txtName.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }
        txtName.setText(object.getName());
    }
}
