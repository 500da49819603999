/*
 * Renders a sectioned daily-settlement detail list. Header sections show only their title. Content
 * sections carry a DailyDetailItemSection whose name chooses how its value is drawn, and whose
 * optional image URL is loaded with Glide.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyDetailItemSection;
import com.dralefen.salesman.bean.operate.DailyDetailSection;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

/**
 * 日结详情
 * */

@SuppressWarnings("all")
public class DailyDetailAdapter extends BaseSectionQuickAdapter<DailyDetailSection, BaseViewHolder> {
    public DailyDetailAdapter(List<DailyDetailSection> data) {
        // The first layout is for content rows and the second for section headers;
        // BaseSectionQuickAdapter picks between them per section.
        super(R.layout.item_daily_details, R.layout.item_daily_detail_header, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DailyDetailSection item) {
        helper.setText(R.id.txt_title,
                item.header);

    }

    /**
     * Both the title and the image start hidden because row views are reused, and a row with no
     * image or no value must not keep the previous row's content. The title is shown only when the
     * value is non-empty, so a name with an empty value draws nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, DailyDetailSection item) {
        DailyDetailItemSection object = item.t;
        TextView txt_title = helper.getView(R.id.txt_title);
        ImageView img = helper.getView(R.id.img);
        txt_title.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        // The image view is shown and loaded only for a non-empty URL; otherwise it stays gone
        // from the reset above.
        if (!StringUtils.isEmpty(object.getImg())){
            img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(object.getImg()).into(img);
        }
        if (!StringUtils.isEmpty(object.getValue())){
            txt_title.setVisibility(View.VISIBLE);
            String name = object.getName();
            // Matching is on the name "title", "rule" or "check". Any other name is printed as
            // name plus value in orange.
            if (name.equals("title")){
                txt_title.setText(object.getValue());
                txt_title.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            }else if (name.equals("rule")){
                String value = object.getValue();
                // A rule longer than 15 characters starts on a new line below the grey label. A
                // 16-character rule becomes "\n" plus the rule, while a 15-character rule stays on
                // the label's line.
                if (!StringUtils.isEmpty(value) && value.length() > 15){
                    value = "\n" + value;
                }
                txt_title.setText(new SpanUtils().append("日结标准：").setForegroundColor(mContext.getResources().getColor(R.color.black666))
                        .append(value).setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C)).create());
            }else if (name.equals("check")){
                // The answer is drawn dark only when it equals "是" exactly; every other answer is
                // drawn in orange.
                txt_title.setText(new SpanUtils().append("是否符合日结标准：").setForegroundColor(mContext.getResources().getColor(R.color.black666))
                        .append(object.getValue()).setForegroundColor(mContext.getResources().getColor(object.getValue().equals("是") ?R.color.color_3C3C3C:R.color.color_FF4F00)).create());
            }else {
                // The fallback joins name and value with no separator, so a name ending in a colon
                // reads as a label.
                txt_title.setText(object.getName() + object.getValue());
                txt_title.setTextColor(mContext.getResources().getColor(R.color.color_FF4F00));
            }
        }
    }
}
