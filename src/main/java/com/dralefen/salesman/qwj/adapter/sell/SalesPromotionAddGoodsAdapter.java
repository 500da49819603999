/*
 * Binds the rows of a goods-picking list. Each row shows a part's brand, name and unit, its part
 * and factory codes, its original price and its first image, plus a check box. The box is ticked
 * when the part's id appears in the selection list passed in through setSelectData. That list is
 * held by reference, so the caller keeps owning it, and its later edits show on the next bind. A
 * tap on a row does not change the box here; it only reports the row position and the current tick
 * state to the registered IAdapterItemInterface.
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.ArrayList;

public class SalesPromotionAddGoodsAdapter extends BaseQuickAdapter {

    /**
     * Starts empty so that convert can loop over it before any selection is supplied.
     */
    private ArrayList<SalesPromotionGoodObject> selectObjects=new ArrayList<>();
    public SalesPromotionAddGoodsAdapter() {
        super(R.layout.item_sales_promotion_add_goods);
    }

    public void setSelectData(ArrayList<SalesPromotionGoodObject> selectObjects) {
        this.selectObjects = selectObjects;
    }

    private IAdapterItemInterface iAdapterItemInterface;
    public void onItemClickLisenter(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object item) {
        final SalesPromotionGoodObject goodsObject = (SalesPromotionGoodObject) item;
        helper.setText(R.id.txt_goods_name, goodsObject.getParts_brand_name() + " " + goodsObject.getParts_name() + " " + goodsObject.getParts_unit_name())
                .setText(R.id.txt_goods_code, goodsObject.getParts_code() + "|" + goodsObject.getParts_factory_code())
                .setText(R.id.txt_goods_price, "¥" + goodsObject.getSales_price_original());
        ImageView imageView = helper.getView(R.id.img_goods);
        // The image field may hold several comma-separated URLs, and only the first is loaded; a
        // null field becomes an empty string. For example, "a.jpg,b.jpg" loads "a.jpg", and ","
        // splits to no elements, so an empty URL is passed.
        String[] urls = StringUtils.null2Length0(goodsObject.getImg()).split(",");
        GlideRoundImageUtils.setRoundImage(mContext, 3, 61, urls.length > 0 ? urls[0] : "", imageView);
        final CheckBox checkView=  (CheckBox)helper.getView(R.id.view_check);
        // Rows are recycled, so the tick is cleared first; without this, a row could keep the tick
        // of a part it showed earlier.
        checkView.setChecked(false);

        //判断是否是选中
        for (SalesPromotionGoodObject object:selectObjects){
            // The loop keeps going after a match, so duplicate entries in the selection only tick
            // the box again.
            if (object.getParts_id().equals(goodsObject.getParts_id())){
                checkView.setChecked(true);
            }
        }

        LinearLayout layout= (LinearLayout)helper.getView(R.id.layout);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface!=null){
                    // Reports the state before the tap, so an unticked row sends false. The
                    // position is read at click time, so it stays right after items move.
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(),checkView.isChecked());
                }
            }
        });
    }
}
