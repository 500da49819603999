/*
 * Binds one submitted problem entry: a sequential title, the name from ShareUtils.getRealName()
 * with the entry time, the remark and an optional grid of images. The delete view is a child click
 * target handled by the owner, and it is shown only when ShareUtils.getDailySubmit() returns
 * false. Tapping a grid image opens that image's URL in MyImageDialog.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.AskProblemBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AskProblemAdapter extends BaseQuickAdapter<AskProblemBean.ListBean, BaseViewHolder> {

    public AskProblemAdapter(int layoutResId, @Nullable List<AskProblemBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AskProblemBean.ListBean item) {
        // Numbers follow display position, so the third row is titled "问题3", and the numbers shift
        // when rows are removed.
        helper.setText(R.id.tv_item_ask_problem, "问题" + (helper.getLayoutPosition() + 1));
        // created_at holds epoch seconds as a numeric string, and multiplying by 1000 gives the
        // milliseconds Date expects. Only hour and minute are shown, so the date part is dropped.
        helper.setText(R.id.tv_item_ask_problem_people_time,
                ShareUtils.getRealName() + " " +
                        new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(item.getCreated_at()) * 1000)));
        helper.setText(R.id.tv_item_ask_problem_explain, "说明：" + item.getRemark());
        helper.addOnClickListener(R.id.tv_item_ask_problem_del);

        if(ShareUtils.getDailySubmit()){
            helper.setGone(R.id.tv_item_ask_problem_del, false);
        } else{
            helper.setGone(R.id.tv_item_ask_problem_del, true);
        }

        // Images arrive as one comma-separated string of URLs. Each piece becomes a grid cell, and
        // the same list backs the click handler, so a grid position maps directly to its URL.
        if (!StringUtils.isEmpty(item.getImages())) {
            final List<String> imgList = new ArrayList<>();
            String[] imgStr = item.getImages().split(",");
            for (int i = 0; i < imgStr.length; i++) {
                imgList.add(imgStr[i]);
            }
            if (imgList.size() > 0) {
                helper.setAdapter(R.id.grid_view, new VisitProblemGridViewAdapter(mContext, imgList));
                helper.setOnItemClickListener(R.id.grid_view, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        String url = imgList.get(position);
                        new MyImageDialog(mContext, url).show();
                    }
                });
            }
            // The grid is shown for any non-empty image string and hidden otherwise, so recycled
            // rows without images do not display a grid.
            helper.setGone(R.id.grid_view, true);
        } else {
            helper.setGone(R.id.grid_view, false);
        }
    }
}
