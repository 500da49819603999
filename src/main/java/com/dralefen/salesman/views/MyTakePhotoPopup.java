/*
 * Shows a full-screen popup centred on the screen, listing the strings given at construction
 * through MyPopupBottomAdapter, with a cancel text that closes it. The host window is dimmed while
 * the popup is open and restored when it closes. The ListView is created only in showPopWindow, so
 * setLvClickListener must be called after each show. The context must be an Activity.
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.MyPopupBottomAdapter;

import java.util.List;

public class MyTakePhotoPopup {

    private PopupWindow mPopupWindow;
    private LayoutInflater inflate;
    private Context mContext;
    /**
     * The same list reference the caller passed in; each show builds its adapter from it.
     */
    private List<String> list;
    private ListView mLv;
    private TextView tv_cancle;

    public MyTakePhotoPopup(Context context, List<String> list) {
        mContext = context;
        this.list = list;
        inflate = LayoutInflater.from(mContext);
    }


    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    public void showPopWindow() {
        // Reopening closes the earlier popup first, and its dismiss listener resets the alpha to 1
        // before the new dimming is applied.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        // The dismiss listener registered below undoes this dimming when the popup closes.
        backgroundAlpha(0.5f);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The popup fills the whole screen, while the inflated layout decides where the list sits
        // inside it.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击空白处时，隐藏掉pop窗口
        mPopupWindow.setFocusable(true);
        //添加弹出、弹入的动画
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        //自定义布局
        final ViewGroup view = (ViewGroup) inflate.inflate(R.layout.item_popwind_listview, null);
        mLv = (ListView) view.findViewById(R.id.pop_listview);
        tv_cancle = view.findViewById(R.id.tv_cancle);

        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        // A new adapter is built on every show, so changes to the list appear the next time the
        // popup opens.
        MyPopupBottomAdapter adapter = new MyPopupBottomAdapter(mContext, list);
        mLv.setAdapter(adapter);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * mLv is assigned in showPopWindow, so calling this before the first show fails. Each show
     * makes a new ListView, so the listener must be set again after every show.
     */
    public void setLvClickListener(AdapterView.OnItemClickListener listener) {
        mLv.setOnItemClickListener(listener);
    }


    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The cast needs the context to be an Activity.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
