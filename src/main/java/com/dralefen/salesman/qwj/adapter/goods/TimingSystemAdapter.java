/*
 * Binds each part group to a row that shows the group's name above a nested vertical list of its
 * parts, drawn by ItemTimingSystemAdapter. Every bind builds a fresh layout manager and child
 * adapter for the nested RecyclerView. Taps on a part's image open SlidingBigPictureActivity with
 * that part's picture URL, and taps on the installation icon open PartsInstallExplainActivity with
 * the part object. The Activity passed to the constructor builds these Intents and applies the
 * fade transition.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.PartsInstallExplainActivity;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.bean.SystemObject;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 配件详情信息-右列表
 */
public class TimingSystemAdapter extends BaseQuickAdapter<SystemObject.PartListObject, BaseViewHolder> {
    private Activity activity;

    public TimingSystemAdapter(Activity activity, @Nullable ArrayList<SystemObject.PartListObject> data) {
        super(R.layout.item_gearbox, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SystemObject.PartListObject item) {
        helper.setText(R.id.tv_item_gearbox_name_left, item.getName());
        ArrayList<SystemObject.PartItemObject> data = item.getParts_list();

        TextView textView = helper.getView(R.id.txt_empty);
        textView.setVisibility(View.GONE);
        // The flag is true only for a non-null, non-empty parts list. Otherwise the nested list's
        // adapter is cleared.
        boolean alwaysUseInModel = true;
        if (data == null)
            alwaysUseInModel = false;
        if (data != null && data.size() > 0) {
            alwaysUseInModel = true;
        } else {
            alwaysUseInModel = false;
        }

        if (alwaysUseInModel) {
            final String title = item.getName();
         RecyclerView   rightRecyclerView = helper.getView(R.id.item_recyclerView);
            rightRecyclerView.setLayoutManager((new LinearLayoutManager(mContext)));
            // With nested scrolling off, the inner list does not take scroll gestures, so the
            // outer list scrolls as one.
            rightRecyclerView.setNestedScrollingEnabled(false);
            final ItemTimingSystemAdapter itemAdapter = new ItemTimingSystemAdapter(item.getParts_list());
            rightRecyclerView.setAdapter(itemAdapter);
            // The view tag marks a RecyclerView that already has its divider. Without this check,
            // each rebind of a recycled row would add another SpacesItemDecoration and the gaps
            // would grow.
            if (rightRecyclerView.getTag(R.id.item_recyclerView) == null) {
                rightRecyclerView.addItemDecoration(new SpacesItemDecoration(1));
                rightRecyclerView.setTag(R.id.item_recyclerView, Boolean.TRUE);
            }
            itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.layout_item_gearbox_image:
                            // The position comes from the child adapter, so getItem reads from
                            // this group's parts. An empty or null URL skips the preview.
                            String urlData = itemAdapter.getItem(position).getPicurl();
                            if (!StringUtils.isEmpty(urlData)) {
                                Intent intent_big_picture = new Intent(activity, SlidingBigPictureActivity.class);
                                intent_big_picture.putExtra("images", itemAdapter.getItem(position).getPicurl());
                                ActivityUtils.startActivity(intent_big_picture);
                                // This is called right after starting the Activity so the fade
                                // animations apply to this transition.
                                activity.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                            }
                            break;
                        case R.id.img_installation://安装说明页面
                            Intent installIntent = new Intent(activity, PartsInstallExplainActivity.class);
                            // The part goes in as a Serializable extra, so its type must implement
                            // Serializable or this cast throws ClassCastException.
                            installIntent.putExtra("data", (Serializable) itemAdapter.getItem(position));
                            ActivityUtils.startActivity(installIntent);
                            break;
                    }
                }
            });
        } else {
            // Dropping the adapter clears the parts a recycled row showed for an earlier group.
            RecyclerView emptyRecyclerView = helper.getView(R.id.item_recyclerView);
            emptyRecyclerView.setAdapter(null);
        }
    }
}
