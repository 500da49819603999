/*
 * Full-screen share popup with cancel, share-to-friends, share-to-moments and generate-poster
 * actions. It dims the host Activity's window while open and restores full opacity when dismissed.
 * showPopWindow must run before the set...Click methods, because the action views are only looked
 * up inside it and are null until then. Each show dismisses any earlier popup and builds a new one
 * with new views, so click listeners must be attached again after every show. The context must be
 * an Activity, because backgroundAlpha casts it.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.NoDoubleClickUtils;

public class MySharePopup {

    private Context mContext;
    private LayoutInflater inflate;
    /**
     * Holds only the most recently built popup.
     */
    private PopupWindow mPopupWindow;

    private TextView tv_cancle;
    private TextView tvShareFriend;
    /**
     * Public, but assigned only inside showPopWindow.
     */
    public TextView tvShareMoment;

    public TextView tv_generate_poster;

    public MySharePopup(Context context) {
        this.mContext = context;
        inflate = LayoutInflater.from(mContext);
    }

    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    public void showPopWindow() {


        // Dismissing the previous popup fires its dismiss listener, which resets alpha to 1 just
        // before the next line dims again.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

        //设置背景颜色变暗
        backgroundAlpha(0.5f);

        mPopupWindow = new PopupWindow(mContext);
        //指定popWindow的宽高
        //设置弹出窗体的高
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的宽
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //窗体的触摸方式
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);

        //设置窗体布局文件
        ViewGroup root = (ViewGroup) inflate.inflate(R.layout.item_popwind_share, null);
        tv_cancle = (TextView) root.findViewById(R.id.tv_cancle);
        tvShareFriend = (TextView) root.findViewById(R.id.tv_share_friends);
        tvShareMoment = (TextView) root.findViewById(R.id.tv_share_moments);
        tv_generate_poster = (TextView) root.findViewById(R.id.tv_generate_poster);

        mPopupWindow.setContentView(root);
        // Centred with zero offsets; with match_parent width and height it covers the whole
        // window.
        mPopupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        //监听弹窗消失
        mPopupWindow.setOnDismissListener(new PopDismissListener());

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when NoDoubleClickUtils reports it as a repeat.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                mPopupWindow.dismiss();
            }
        });

    }

    /**
     * Attaches to the view of the current popup only; a later show replaces that view.
     */
    public void setMomentClick(View.OnClickListener l) {
        tvShareMoment.setOnClickListener(l);
    }

    public void setFriendClick(View.OnClickListener l) {
        tvShareFriend.setOnClickListener(l);
    }

    public void setGenerateClick(View.OnClickListener l) {
        tv_generate_poster.setOnClickListener(l);
    }


    /**
     * Restores full opacity after cancel, dismissPop or any other dismissal of the popup it is
     * attached to.
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /* 设置背景的透明程度
     *
     * @param bgAlpha 0.0f全透明---1.0f不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // A non-Activity context throws ClassCastException here. A value of 0.5 dims the whole
        // Activity window behind the popup.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }
}
