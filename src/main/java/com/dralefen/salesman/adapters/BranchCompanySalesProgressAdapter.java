/*
 * Binds one company group in a collapsible sales progress list. Each group row holds a header, two
 * child RecyclerViews (left and right) that share one item list, and an empty-state view. The list
 * gets a null first entry as a header placeholder, so both child adapters see the same rows at the
 * same positions. Tapping the header toggles the child layout, or the empty view when the group
 * has no items, and swaps the arrow icon.
 */
package com.dralefen.salesman.adapters;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BranchCompanySalesProgressBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BranchCompanySalesProgressAdapter extends BaseQuickAdapter<BranchCompanySalesProgressBean.ListBeanX, BaseViewHolder> {

    public BranchCompanySalesProgressAdapter(int layoutResId, @Nullable List<BranchCompanySalesProgressBean.ListBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BranchCompanySalesProgressBean.ListBeanX item) {

        final TextView tv_group_name = (TextView) helper.getView(R.id.tv_group_name);
        tv_group_name.setText(StringUtils.getNullOrString(item.getParent_name()) + "-" + StringUtils.getNullOrString(item.getName()));
        LinearLayout layout_child_view = (LinearLayout) helper.getView(R.id.layout_child_view);
        // Every bind resets the group to expanded with the down arrow, so a collapsed group opens
        // again after it is scrolled away and rebound.
        layout_child_view.setVisibility(View.VISIBLE);
        tv_group_name.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.mipmap.icon_mend), null, mContext.getResources().getDrawable(R.mipmap.icon_arrow_graydown), null);
        LinearLayout linear_dataEmpty = (LinearLayout) helper.getView(R.id.linear_dataEmpty);
        RecyclerView recyclerViewLeft = helper.getView(R.id.recyclerView_left);
        RecyclerView recyclerViewRight = helper.getView(R.id.recyclerView_right);

        // The list is rebuilt on every bind, and null or empty input leaves it empty. Both
        // children still receive new adapters, so rows from a recycled view are replaced either
        // way.
        List<BranchCompanySalesProgressBean.ListBeanX.ListBean> list = new ArrayList<>();
        if (item.getList() != null && !item.getList().isEmpty()) {
            //第一行为标题栏，添加一个空数据占位
            list.add(null);
            // With the null placeholder, n items give n+1 rows; for example, 3 items give 4 rows
            // with the header at position 0.
            list.addAll(item.getList());
            recyclerViewLeft.setVisibility(View.VISIBLE);
            recyclerViewRight.setVisibility(View.VISIBLE);
            linear_dataEmpty.setVisibility(View.GONE);
        } else{
            recyclerViewLeft.setVisibility(View.GONE);
            recyclerViewRight.setVisibility(View.GONE);
            linear_dataEmpty.setVisibility(View.VISIBLE);
        }
        // The same list object goes to both sides, which keeps left and right rows aligned
        // position by position.
        setChildRecyclerView("left", recyclerViewLeft, list);
        setChildRecyclerView("right", recyclerViewRight, list);

        //点击分组名收起或展开
        tv_group_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable_start = mContext.getResources().getDrawable(R.mipmap.icon_mend);
                Drawable drawable_end;
                // This branch mirrors the bind. With items, the whole child layout is toggled;
                // without items, only the empty view is toggled. A down arrow means expanded and
                // an up arrow means collapsed.
                if (item.getList() != null && !item.getList().isEmpty()) {
                    if (layout_child_view.getVisibility() == View.VISIBLE) {
                        layout_child_view.setVisibility(View.GONE);
                        drawable_end = mContext.getResources().getDrawable(R.mipmap.icon_arrow_grayup);
                    } else {
                        layout_child_view.setVisibility(View.VISIBLE);
                        drawable_end = mContext.getResources().getDrawable(R.mipmap.icon_arrow_graydown);
                    }
                } else {
                    if (linear_dataEmpty.getVisibility() == View.VISIBLE) {
                        linear_dataEmpty.setVisibility(View.GONE);
                        drawable_end = mContext.getResources().getDrawable(R.mipmap.icon_arrow_grayup);
                    } else {
                        linear_dataEmpty.setVisibility(View.VISIBLE);
                        drawable_end = mContext.getResources().getDrawable(R.mipmap.icon_arrow_graydown);
                    }
                }
                tv_group_name.setCompoundDrawablesWithIntrinsicBounds(drawable_start, null, drawable_end, null);
            }
        });
    }

    //side == left或者right
    private void setChildRecyclerView(String side, RecyclerView recyclerView, List<BranchCompanySalesProgressBean.ListBeanX.ListBean> list) {

        // A new layout manager and a new adapter are created each time the parent row is bound.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //不能滑动
        recyclerView.setNestedScrollingEnabled(false);
        //不能获取焦点
        recyclerView.setFocusable(false);
        //自适应高度
        recyclerView.setHasFixedSize(false);

        // Any side value other than "left" gets the right-hand adapter.
        BaseQuickAdapter subAdapter;
        if (side.equals("left")) {
            subAdapter = new BranchCompanySalesProgressLeftAdapter(R.layout.item_branch_company_sales_progess_child_left, list);
        } else {
            subAdapter = new BranchCompanySalesProgressRightAdapter(R.layout.item_branch_company_sales_progess_child_right, list);
        }

        recyclerView.setAdapter(subAdapter);
    }
}
