/*
 * Shows a full-screen popup centred on the screen, holding a text field and a send button, and
 * dims the host activity until it closes. Tapping layout_popup closes it. The views are created in
 * showPopWindow, so setSendClickListener must be called after each show. The caller reads the
 * typed text from the public et_content. The context must be an Activity.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;

public class MyTodaySalePlanPopup {

    private PopupWindow mPopupWindow;
    private LayoutInflater inflate;
    private Context mContext;
    /**
     * Public so the send handler can read the typed text; it is replaced on every show.
     */
    public EditText et_content;
    private TextView tv_send;
    private FrameLayout layout_popup;

    public MyTodaySalePlanPopup(Context context) {
        mContext = context;
        inflate = LayoutInflater.from(mContext);
    }


    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    public void showPopWindow() {
        if (mPopupWindow != null) {
            // Closing the old popup runs its dismiss listener, which resets the alpha before the
            // new dimming is applied.
            mPopupWindow.dismiss();
        }
        backgroundAlpha(0.5f);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击空白处时，隐藏掉pop窗口
        mPopupWindow.setFocusable(true);
        //添加弹出、弹入的动画
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        //自定义布局
        final ViewGroup view = (ViewGroup) inflate.inflate(R.layout.item_today_sale_plan_popup, null);
        // Tapping layout_popup closes the popup, but only if the tap reaches that view.
        layout_popup = view.findViewById(R.id.layout_popup);
        et_content = view.findViewById(R.id.et_content);
        tv_send = view.findViewById(R.id.tv_send);

        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopupWindow.setOnDismissListener(new PopDismissListener());

        layout_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }


    /**
     * tv_send is assigned in showPopWindow, so calling this before the first show fails.
     */
    public void setSendClickListener(View.OnClickListener listener) {
        tv_send.setOnClickListener(listener);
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

    /**
     * Sets the alpha back to 1 to undo the 0.5 dimming from showPopWindow.
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }


}
