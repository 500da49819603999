/*
 * Renders SalesRateObject entries as rows, each with a name, a total with thousand separators, and
 * a progress bar filled by the entry's rate in a color that cycles by row. setType switches
 * between two layouts. A non-empty type shows a title with a rank marker, while an empty type
 * shows the brand text instead. Because convert reads type when a row is bound, setType should be
 * called before the data is set or followed by a refresh.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SalesRateObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;

public class ManageRateAdapter extends BaseQuickAdapter {
    /**
     * A color is picked by position modulo the seven entries, so row 8 reuses the second color.
     */
    private int[] colors = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color_DDDDDD, R.color.color5, R.color.color6};
    private String type = "";
    public ManageRateAdapter() {
        super(R.layout.item_manage_rate);
    }
    public void setType(String type) {
        this.type = type;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        SalesRateObject bean = (SalesRateObject) item;
        helper.setText(R.id.txt_number,helper.getLayoutPosition()+"")
                .setText(R.id.txt_title, bean.getName())
                .setText(R.id.txt_brand, bean.getName())
                .setText(R.id.txt_total, CommonUtils.thousandSeparator(bean.getTotal_price()) );
        TextView txt_number=helper.getView(R.id.txt_number);
        TextView txt_title=helper.getView(R.id.txt_title);
        TextView txt_brand=helper.getView(R.id.txt_brand);
        // Recycled rows keep whatever the previous bind left, so all three views are reset to
        // hidden, blank and white before the mode decides what to show.
        txt_number.setVisibility(View.GONE);
        txt_number.setText("");
        txt_number.setBackgroundResource(R.color.white);
        txt_title.setVisibility(View.GONE);
        txt_brand.setVisibility(View.GONE);

        if(!StringUtils.isEmpty(type)){
            txt_title.setVisibility(View.VISIBLE);
            txt_number.setVisibility(View.VISIBLE);
            // Rank follows layout position: rows 0 to 2 get badge images, and later rows show the
            // position plus one, so row 3 reads "4".
            if (helper.getLayoutPosition()==0){
                txt_number.setBackgroundResource(R.mipmap.icon_no1);
            }else if (helper.getLayoutPosition()==1){
                txt_number.setBackgroundResource(R.mipmap.icon_no2);
            }else if (helper.getLayoutPosition()==2){
                txt_number.setBackgroundResource(R.mipmap.icon_no3);
            }else{
                txt_number.setText((helper.getLayoutPosition()+1)+"");
            }
        }else{
            txt_brand.setVisibility(View.VISIBLE);
        }
        ProgressBar progressBar = helper.getView(R.id.progress);
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(mContext.getResources().getColor(R.color.color_F6F6F6));
        GradientDrawable progress = new GradientDrawable();
        progress.setColor(mContext.getResources().getColor(colors[helper.getLayoutPosition() % colors.length]));//根据position设置颜色
        Drawable[] drawables = new Drawable[]{gd, new ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL)};

        LayerDrawable layerDrawable = new LayerDrawable(drawables);//初始化进度条的Drawable
        layerDrawable.setId(0, android.R.id.background);//不加这个，进度条无效果
        // The progress id marks the ClipDrawable layer that ProgressBar resizes by level; it clips
        // from the left, so the colored fill grows with the progress value over the grey
        // background.
        layerDrawable.setId(1, android.R.id.progress);

        progressBar.setProgressDrawable(layerDrawable);
        // The rate is a fraction scaled by 100, so "0.35" sets progress to 35. A null or
        // non-numeric rate throws.
        progressBar.setProgress((int) (Double.parseDouble(bean.getRate()) * 100));
    }
}
