/*
 * Binds warehouse count problem entries. Each row gets a running number, the current user's name
 * with the entry time, the remark, an optional delete button and a grid of image thumbnails whose
 * taps open the image in a dialog. The delete button is shown only while ShareUtils.getDailySubmit
 * returns false.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.SwingProblemBean;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SwingProblemAdapter extends BaseQuickAdapter<SwingProblemBean.ListBean,BaseViewHolder> {
    public SwingProblemAdapter(int layoutResId, @Nullable List<SwingProblemBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SwingProblemBean.ListBean item) {
        // Numbers are 1-based from layout position, so the first row reads 1.
        helper.setText(R.id.tv_item_check_problem,"仓库点数"+(helper.getLayoutPosition() + 1));
        // created_at must be numeric seconds; multiplying by 1000 gives the milliseconds Date
        // expects, formatted as HH:mm in the device time zone.
        helper.setText(R.id.tv_item_check_problem_people_time,ShareUtils.getRealName()+" "+new SimpleDateFormat("HH:mm")
                .format(new Date(Long.parseLong(item.getCreated_at())*1000)));
        helper.setText(R.id.tv_item_check_problem_explain,"说明："+item.getRemark());
        helper.addOnClickListener(R.id.tv_item_check_problem_del);
        if (ShareUtils.getDailySubmit()){
            helper.setGone(R.id.tv_item_check_problem_del,false);
        }else {
            helper.setGone(R.id.tv_item_check_problem_del,true);
        }

        if (StringUtils.isEmpty(item.getImages())){
            helper.setGone(R.id.grid_view,false);
        }else {
            final List<String> list = new ArrayList<>();
            // Images are a comma-separated URL list; a string of only commas splits to zero parts,
            // which the size check below catches.
            String[] urls = item.getImages().split(",");
            for (int i = 0; i < urls.length; i++) {
                list.add(urls[i]);
            }
            if (list.size() > 0) {
                VisitProblemGridViewAdapter adapter = new VisitProblemGridViewAdapter(mContext, list);
                helper.setAdapter(R.id.grid_view,adapter);
                //gridView点击事件
                helper.setOnItemClickListener(R.id.grid_view, new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        String url = list.get(position);
                        MyImageDialog dialog = new MyImageDialog(mContext,url);
                        dialog.show();
                    }
                });
            }
            helper.setGone(R.id.grid_view,true);
        }
    }
}
