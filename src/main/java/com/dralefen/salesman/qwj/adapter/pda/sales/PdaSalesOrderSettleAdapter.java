/*
 * Draws the settlement method tiles of a PDA sales order. A flag given at construction decides,
 * for every row of the adapter, whether the highlighted or the disabled icon set, background and
 * text colors are used. Each tile takes its title from the item's id and its amount from its
 * value.
 */
package com.dralefen.salesman.qwj.adapter.pda.sales;

import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;

public class PdaSalesOrderSettleAdapter extends BaseQuickAdapter {
    private boolean isChange = true;
    /**
     * Icons are picked by row position, so index 0, 1 and 2 map to the three tiles and the list
     * can hold at most three items before the lookup runs out of bounds.
     */
    private int[] imgIds;

    public PdaSalesOrderSettleAdapter(boolean isChange) {
        super(R.layout.item_pda_sales_settle);
        this.isChange = isChange;

        if (isChange) {
            imgIds = new int[]{R.mipmap.icon_zhanghu_hig, R.mipmap.icon_xinyong_hig, R.mipmap.icon_xianjin_hig};
        } else {
            imgIds = new int[]{R.mipmap.icon_zhanghu_dis, R.mipmap.icon_xinyong_dis, R.mipmap.icon_xianjin_dis};
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        MonotonySiftObject object = (MonotonySiftObject) item;
        helper.setText(R.id.txt_title, object.getId())
                .setText(R.id.txt_money, object.getValue());
        ImageView imageView = helper.getView(R.id.img);
        imageView.setImageResource(imgIds[helper.getLayoutPosition()]);

        LinearLayout layout = helper.getView(R.id.layout);
        TextView txtTitle = helper.getView(R.id.txt_title);
        TextView txtMoney = helper.getView(R.id.txt_money);
        // The flag is only assigned in the constructor, so every row of one adapter gets the same
        // background and text colors.
        if (isChange) {
            layout.setBackgroundResource(R.drawable.shape_corner_5dp_f19d01_bg);
            txtTitle.setTextColor(mContext.getResources().getColor(R.color.white));
            txtMoney.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            layout.setBackgroundResource(R.drawable.shape_corner_5dp_f4f5f7_bg);
            txtTitle.setTextColor(mContext.getResources().getColor(R.color.black999));
            txtMoney.setTextColor(mContext.getResources().getColor(R.color.black999));
        }


    }
}
