/*
 * Binds gearbox part groups: each row shows the group name and, when the group has child parts, a
 * nested vertical list of them built by ItemGearBoxAdapter. Tapping a child's image area opens
 * SlidingBigPictureActivity with that child's picture URL. The held Activity is used both to build
 * the intent and to set a fade transition. A fresh child adapter and listener are created on every
 * bind.
 */
package com.dralefen.salesman.adapters;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.bean.GearBoxBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class GearBoxAdapter extends BaseQuickAdapter<GearBoxBean.PartsBean, BaseViewHolder> {

    /**
     * Must be the Activity hosting the list, since overridePendingTransition applies to the
     * activity that starts the next screen.
     */
    private Activity activity;
    private List<GearBoxBean.PartsBean> list;

    public GearBoxAdapter(Activity activity, int layoutResId, @Nullable List<GearBoxBean.PartsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, GearBoxBean.PartsBean item) {
        helper.setText(R.id.tv_item_gearbox_name_left, item.getName());
        // A group with no child parts skips the nested list setup and clears any recycled child list.
        if (item.getParts_list().size() > 0) {
            //避免 RecyclerView 套用 ScrollView导致顯示不全的問題
            RecyclerView recyclerView = helper.getView(R.id.item_recyclerView);
            // Set on every bind, replacing whatever layout manager a recycled row's RecyclerView
            // held for an earlier group.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setNestedScrollingEnabled(false);
            ItemGearBoxAdapter itemAdapter = new ItemGearBoxAdapter(R.layout.item_item_gearbox, item.getParts_list());
            recyclerView.setAdapter(itemAdapter);

            itemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.layout_item_gearbox_image:
                            // Items without a picture URL return before any intent is built, so
                            // the tap opens nothing.
                            if (StringUtils.isEmpty(itemAdapter.getItem(position).getPicurl())) {
                                return;
                            }
                            Intent intent = new Intent(activity, SlidingBigPictureActivity.class);
                            // The whole picurl string goes under the key images, unsplit.
                            intent.putExtra("images", itemAdapter.getItem(position).getPicurl());
                            ActivityUtils.startActivity(intent);
                            // Called right after the start, so the fade animations replace the
                            // default transition for this launch.
                            activity.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                            break;
                        default:
                            break;
                    }
                }
            });

        } else {
            helper.<RecyclerView>getView(R.id.item_recyclerView).setAdapter(null);
        }
    }
}
