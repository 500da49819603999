/*
 * Binds a ranked list of brands or parts, each row with a rank badge, a thousands-separated count
 * and a bar showing that row's share of a total. The constructor's type picks which name field is
 * shown. setTotal must be called with a numeric string before rows bind, since every bar divides
 * by it.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.CooperateRankObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class BrandPartAdapter extends BaseQuickAdapter {

    /**
     * The sum the bars are measured against; it stays 0 until setTotal runs.
     */
    private float total;
    /**
     * Bar colors, picked by row position and repeating every seven rows.
     */
    private int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color_DDDDDD, R.color.color5, R.color.color6};
    private String type = "";

    public BrandPartAdapter(String type) {
        super(R.layout.item_brand_part);
        this.type = type;
    }

    public void setTotal(String total) {
        this.total = Float.parseFloat(total);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CooperateRankObject.CooperateRankListObject listObject = (CooperateRankObject.CooperateRankListObject) item;
        // Type "1" shows the brand name; any other value shows the part name.
        helper.setText(R.id.txt_title, type.equals("1") ? listObject.getBrand_name() : listObject.getParts_name())
                .setText(R.id.txt_total, CommonUtils.thousandSeparator(listObject.getFinal_parts_count()));

        TextView txtNumber = helper.getView(R.id.txt_number);
        String top = listObject.getTop();
        // Text and background are cleared first because recycled views keep the previous row's
        // badge or number.
        txtNumber.setText("");
        txtNumber.setBackgroundResource(R.color.transparent);
        // Ranks 1 to 3 get a medal image with no text; any other rank is shown as plain text on a
        // transparent background.
        switch (top) {
            case "1":
                txtNumber.setBackgroundResource(R.mipmap.icon_no1);
                break;
            case "2":
                txtNumber.setBackgroundResource(R.mipmap.icon_no2);
                break;
            case "3":
                txtNumber.setBackgroundResource(R.mipmap.icon_no3);
                break;
            default:
                txtNumber.setText(top);
                break;
        }

        ProgressBar progressBar = helper.getView(R.id.progress);
        GradientDrawable shapeDrawable = new GradientDrawable();
        shapeDrawable.setColor(mContext.getResources().getColor(R.color.color_F6F6F6));
        GradientDrawable shapeDrawable2 = new GradientDrawable();
        int position = helper.getLayoutPosition();
        // Row 9 uses index 9 % 7 = 2, the third color.
        shapeDrawable2.setColor(mContext.getResources().getColor(colors[position % colors.length]));
        // Clipped from the left, the colored layer fills only the share given by the progress
        // level, drawn over the light gray background layer.
        Drawable progressDrawable = new ClipDrawable(shapeDrawable2, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        Drawable[] drawables = new Drawable[2];
        drawables[0] = shapeDrawable;
        drawables[1] = progressDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(drawables);
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(layerDrawable);
        // A count of 250 against a total of 1000 gives 0.25 × 10000 = 2500; the product is
        // truncated to int.
        progressBar.setProgress((int) ((Float.parseFloat(listObject.getFinal_parts_count()) / total) * 10000));
    }
}
