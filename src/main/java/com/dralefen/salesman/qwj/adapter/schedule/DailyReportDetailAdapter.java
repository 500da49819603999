/*
 * Binds each daily-report entry into a row with a numbered title, its text and a read-only grid of
 * its images. convert reads an AddDailyObject and builds a fresh grid adapter over its image list.
 * It then wires the grid's item clicks through showClickListener, which opens a full-screen
 * picture viewer for that same list.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.adapters.GridViewImageMax6Adapter;
import com.dralefen.salesman.bean.schedule.AddDailyObject;
import com.dralefen.salesman.views.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class DailyReportDetailAdapter extends BaseQuickAdapter {
    public DailyReportDetailAdapter() {
        super(R.layout.item_daily_reprot_detail);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        AddDailyObject object = (AddDailyObject) item;
        // Numbering is 1-based because the int sum is worked out before the string join, so
        // position 0 with title "Visit" gives "1.Visit".
        helper.setText(R.id.txt_title, helper.getLayoutPosition() + 1 + "." + object.getTitle())
                .setText(R.id.txt_msg, object.getContent());

        MyGridView gridView = helper.getView(R.id.view_grid);
        List gridImages = new ArrayList();
        ArrayList displayImageList = new ArrayList();
        // When the image field is null or equals "", both lists stay empty and the grid shows
        // nothing; otherwise the same list object backs both the grid and the viewer.
        if (!(object.getImage() == null || object.getImage().equals(""))) {
            gridImages = (List) object.getImage();
            displayImageList = (ArrayList) object.getImage();
        }
        // A new grid adapter is made on every bind, so a recycled row never shows the images of
        // the entry it held before.
        GridViewImageMax6Adapter gridViewAdapter = new GridViewImageMax6Adapter(mContext, gridImages);
        gridViewAdapter.setShowDel(false);
        gridView.setAdapter(gridViewAdapter);
        showClickListener(gridView, displayImageList);
    }

    /**
     * 查看大图
     *
     * @param gridView
     */
    private void showClickListener(MyGridView gridView, ArrayList<String> data) {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Any cell opens the viewer with the whole list under "imageList"; the tapped
                // position is not sent. The cast below needs mContext to be an Activity.
                Intent intent = new Intent(mContext, SlidingBigPictureActivity.class);
                intent.putExtra("imageList", data);
                mContext.startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.fade_out,
                        R.anim.fade_in);
            }
        });
    }
}
