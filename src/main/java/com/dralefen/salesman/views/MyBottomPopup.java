/*
 * Shows a full-screen, centered popup that lists strings with a cancel button. The strings come
 * from the constructor, either as a list or as the names of quality beans. When a background
 * layout is given, the activity window is not dimmed and that layout is hidden on dismiss;
 * otherwise the window is dimmed to 0.5 while the popup is open. The list view and its adapter
 * exist only after showPopWindow, so setLvClickListener must be called after it.
 */
package com.dralefen.salesman.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.MyPopupBottomAdapter;
import com.dralefen.salesman.bean.CustomQualityBean;

import java.util.ArrayList;
import java.util.List;

public class MyBottomPopup {
    private Context mContext;
    private LayoutInflater inflate;
    private PopupWindow mPopupWindow;
    private TextView tv_cancle;
    private ListView mLv;
    private List<String> list;
    private LinearLayout bgLayout;

    /**
     * Collects each bean's name in iteration order into a new list.
     */
    public MyBottomPopup(Context context, ArrayList<CustomQualityBean.QualityBean> files) {
        this.mContext = context;
        inflate = LayoutInflater.from(context);
        list = new ArrayList<>();
        for (CustomQualityBean.QualityBean bean : files) {
            list.add(bean.getName());
        }
    }

    public MyBottomPopup(Context context, List<String> list) {
        this.mContext = context;
        // Keeps the caller's list reference instead of copying it.
        this.list = list;
        inflate = LayoutInflater.from(context);
    }

    public MyBottomPopup(Context context, List<String> list, LinearLayout bgLayout) {
        this.mContext = context;
        this.list = list;
        this.bgLayout = bgLayout;
        inflate = LayoutInflater.from(context);
    }


    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void showPopWindow() {
        // Closing an earlier window runs its dismiss listener first, which resets alpha and hides
        // bgLayout, before the new popup is built.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

        // With a bgLayout the window alpha is left unchanged.
        if (bgLayout == null) {
            backgroundAlpha(0.5f);//0.0-1.0
        }
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);


        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        ViewGroup view = (ViewGroup) inflate.inflate(R.layout.item_popwind_listview, null);
        mLv = (ListView) view.findViewById(R.id.pop_listview);
        tv_cancle = (TextView) view.findViewById(R.id.tv_cancle);

        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        mPopupWindow.setOnDismissListener(new PopDismissListener());

        // With more than 5 entries the list height is fixed to the text_250dp dimension, so 6 or
        // more items scroll. Five or fewer keep the layout's own height.
        if (list.size() > 5) {
            mLv.getLayoutParams().height = mContext.getResources().getDimensionPixelOffset(R.dimen.text_250dp);
        }

        MyPopupBottomAdapter adapter = new MyPopupBottomAdapter(mContext, list);
        mLv.setAdapter(adapter);
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * mLv is created in showPopWindow, so calling this first throws a NullPointerException. Each
     * new show also needs the listener set again.
     */
    public void setLvClickListener(AdapterView.OnItemClickListener listener) {
        mLv.setOnItemClickListener(listener);
    }


    /**
     * Requires mContext to be an Activity because of the cast.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /***
     * 关闭窗口
     *
     *
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            // Always resets alpha to 1, even when the window was never dimmed because bgLayout was
            // set.
            backgroundAlpha(1f);
            if (bgLayout != null) {
                bgLayout.setVisibility(View.GONE);
            }
        }
    }
}
