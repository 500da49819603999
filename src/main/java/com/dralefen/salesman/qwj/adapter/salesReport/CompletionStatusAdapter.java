/*
 * Binds one staff row of a stacked horizontal chart. Up to three ProgressBars sit on top of each
 * other, each with its own clipped color layer, and all are scaled to the shared max. The type
 * given to setMax chooses which CompletionStatusItemObject fields fill the bars, and a click on
 * the row builds a TextPopup with the matching figures. setMax must run before rows bind, because
 * convert reads max and type on every bind; CompletionStatusListAdapter calls it before
 * setNewData.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.qwj.dialog.TextPopup;

public class CompletionStatusAdapter extends BaseQuickAdapter {
    /**
     * Shared upper bound for all bars in every row; it stays 0 until setMax is called.
     */
    private int max;
    /**
     * Indexed by getProgressDrawable: 0 for the min bar, 1 for the max bar and 2 for the finish
     * bar.
     */
    private int[] colors = {R.color.color_4ecc74, R.color.color_4b75f3, R.color.color_fd8b02};
    private String type = "";

    public CompletionStatusAdapter() {
        super(R.layout.item_completion_status);
    }

    public void setMax(int max, String type) {
        this.max = max;
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        CompletionStatusItemObject object = (CompletionStatusItemObject) item;
        helper.setText(R.id.txt_name, object.getStaff_name());
        ProgressBar progressBar_min = (ProgressBar) helper.getView(R.id.progress_min);
        // Hidden on each bind and shown again only in the KA branch, so a recycled row never keeps
        // a stale third bar.
        progressBar_min.setVisibility(View.GONE);
        progressBar_min.setProgressDrawable(getProgressDrawable(0));
        progressBar_min.setMax(max);
        ProgressBar progressBar_max = (ProgressBar) helper.getView(R.id.progress_max);
        progressBar_max.setProgressDrawable(getProgressDrawable(1));
        progressBar_max.setMax(max);
        ProgressBar progressBar_finish = (ProgressBar) helper.getView(R.id.progress_finish);
        progressBar_finish.setProgressDrawable(getProgressDrawable(2));
        progressBar_finish.setMax(max);
        if (type.equals("sales")) {
            // Decimal strings are truncated toward zero, so "85.7" draws as 85. An unparsable
            // string throws NumberFormatException, and ProgressBar clamps progress into 0..max.
            progressBar_max.setProgress((int)Double.parseDouble(object.getSales_kpi()));
            progressBar_finish.setProgress((int)Double.parseDouble(object.getSales_amount()));
        } else if (type.equals("receive")) {
            progressBar_max.setProgress((int)Double.parseDouble(object.getRec_kpi()));
            progressBar_finish.setProgress((int)Double.parseDouble(object.getRec_rate()));
        } else {
            progressBar_min.setVisibility(View.VISIBLE);
            progressBar_min.setProgress((int)Double.parseDouble(object.getKa_kpi()));
            progressBar_max.setProgress((int)Double.parseDouble(object.getKa_kpi2()));
            progressBar_finish.setProgress((int)Double.parseDouble(object.getKa_rate()));
        }

        LinearLayout layout = helper.getView(R.id.layout);
        TextView txt_msg = helper.getView(R.id.txt_msg);
        int progress = progressBar_max.getProgress();
        int showSize_start = mContext.getResources().getDimensionPixelOffset(R.dimen.text_50dp);
        int showSize = ScreenUtils.getScreenWidth() - mContext.getResources().getDimensionPixelOffset(R.dimen.text_90dp);
        // Fraction of the max bar that is filled, for example 60 / 100 = 0.6.
        double size = Double.parseDouble("" + progress) / max;
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built at click time from the bound object and the current type; the receive and
                // KA texts add percent signs and the sales text does not.
                String info = type.equals("sales") ? "指标:" + object.getSales_kpi() + "\n已完成:" + object.getSales_amount() :
                        type.equals("receive") ? "指标:" + object.getRec_kpi() + "%\n已完成:" + object.getRec_rate()
                                + "%\n超期客户:" + object.getOver_due_cus() + "个\n需再回收:" + object.getDid_not_receive() + "元" :
                                "最低指标:" + object.getKa_kpi() + "%\n规定指标:" + object.getKa_kpi2() + "%\n已完成:" + object.getKa_rate()
                                + "%\nKA销售额:" + object.getKa_amount();
                // The cast runs before the halving: with showSize 800 px and size 0.6 the offset
                // is showSize_start + 480 / 2 = showSize_start + 240.
                new TextPopup(mContext, v, info, showSize_start + (int)(size * showSize) / 2);
            }
        });
    }

    //设置堆叠图
    private Drawable getProgressDrawable(int colorIndex) {
        // Each call makes a fresh drawable, because ProgressBar fills a bar by setting the
        // drawable's level and one shared instance would make the bars share a fill.
        GradientDrawable background = new GradientDrawable();
        background.setColor(mContext.getResources().getColor(R.color.transparent));

        GradientDrawable progress = new GradientDrawable();
        progress.setColor(mContext.getResources().getColor(colors[colorIndex]));

        ClipDrawable clipDrawable = new ClipDrawable(progress, Gravity.LEFT,
                ClipDrawable.HORIZONTAL);

        Drawable[] array = new Drawable[2];
        array[0] = background;
        array[1] = clipDrawable;

        LayerDrawable layerDrawable = new LayerDrawable(array);
        // ProgressBar finds the layers by these ids; it draws the background layer whole and clips
        // the progress layer by its level.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        return layerDrawable;
    }
}
