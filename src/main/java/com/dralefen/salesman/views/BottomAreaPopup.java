/*
 * A full-screen area picker anchored below a given view. It builds a map from each item's id to a
 * selected flag, marking only the id equal to enableId, and hands the list and map to a list
 * adapter. Tapping an item flips that item's flag, records its id as the new enableId, reports the
 * position and id to the listener and closes the popup; tapping the background only closes it.
 * Everything happens in the constructor, so the popup is visible as soon as the object exists.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.BottomAreaPopupAdapter;
import com.dralefen.salesman.bean.PopupListBean;
import com.dralefen.salesman.utils.SupportPopupWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 区域选择 - 底部弹出
 */
public class BottomAreaPopup {

    private Context mContext;
    private List<PopupListBean> mPopupList;
    private View mView;
    private String enableId;

    private OnClickListener mOnClickListener;

    public BottomAreaPopup(Context context, View view, List<PopupListBean> popupList,
            String enableId) {
        this.mView = view;
        this.mContext = context;
        this.mPopupList = popupList;
        this.enableId = enableId;
        setPopupWindow();
    }

    private void setPopupWindow() {
        View popupView = View.inflate(mContext, R.layout.item_popup_area, null);
        // 全屏弹出
        SupportPopupWindow popupWindow = new SupportPopupWindow(popupView, LinearLayout
                .LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击Back键的时候，销毁弹出框
        popupWindow.setFocusable(true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The window is shown before its list is filled, so the adapter data set below appears in
        // a popup that is already visible.
        popupWindow.showAsDropDown(mView, 0, 0);
        // 是否可用
        Map<String, Boolean> mCheckMap = new HashMap<>();
        // Example: ids A, B, C with enableId B give {A=false, B=true, C=false}. A null or
        // unmatched enableId leaves every flag false, and duplicate ids share one entry.
        for (int i = 0; i < mPopupList.size(); i++) {
            mCheckMap.put(mPopupList.get(i).getId(), false);
            if (mPopupList.get(i).getId().equals(enableId)) {
                for (String key : mCheckMap.keySet()) {
                    if (key.equals(mPopupList.get(i).getId())) {
                        mCheckMap.put(key, true);
                    }
                }
            }
        }
        View viewPopupBg = popupView.findViewById(R.id.view_popup_bg);
        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.recyclerView);
        //设置适配器
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final BottomAreaPopupAdapter popupAdapter = new BottomAreaPopupAdapter(R.layout
                .item_select_popup, null);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setCheckMap(mCheckMap);
        popupAdapter.setNewData(mPopupList);
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //更新列表
                if (popupAdapter.getCheckMap().get(popupAdapter.getData().get(position)
                        .getId())) {
                    mCheckMap.put(popupAdapter.getData().get(position).getId(), false);
                } else {
                    mCheckMap.put(popupAdapter.getData().get(position).getId(), true);
                }
                popupAdapter.setCheckMap(mCheckMap);
                popupAdapter.setNewData(mPopupList);
                enableId = popupAdapter.getData().get(position).getId();
                // The listener is called without a null check, so setOnClickListener must be
                // registered before the user taps an item.
                mOnClickListener.setOnClickListener(position, enableId);
                //关闭弹窗
                popupWindow.dismiss();
            }
        });

        viewPopupBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 接口回调 实现事件监听
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;
    }

    public interface OnClickListener {
        void setOnClickListener(int position, String enableId);
    }

}
