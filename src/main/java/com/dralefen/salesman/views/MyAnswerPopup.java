/*
 * Shows a bottom popup with a text field, a grid and cancel and commit buttons, and dims the
 * activity while it is open. The views exist only after showPopWindow, so setCommitClick,
 * setmCancleClick, getMyGridView and getmEdit must be called after it. Each showPopWindow call
 * closes any earlier window and builds a new one with fresh views, so listeners must be set again
 * after it. Dismissing the popup restores full brightness.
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;

public class MyAnswerPopup {
    private Context mContext;
    private LayoutInflater inflate;
    private PopupWindow mPopupWindow;

    private TextView mCancle;
    private TextView mCommit;
    private EditText mEdit;
    private MyGridView myGridView;

    /**
     * Only stores the context and inflater; no window or views are created until showPopWindow.
     */
    public MyAnswerPopup(Context context) {
        this.mContext = context;
        inflate = LayoutInflater.from(context);
    }

    /**
     * 隐藏弹出窗口
     */
    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * 弹出窗口
     */
    public void showPopWindow() {
        // Closing the old window fires its dismiss listener, which restores alpha to 1; the next
        // line then dims the window again for the new popup.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

        backgroundAlpha(0.5f);//0.0-1.0
        //开启弹出窗口
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);

//		设置使其在外部点击后 消失
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);

//	    给PopupWindow设置动画

        mPopupWindow.setAnimationStyle(R.style.AnswerPopupAnimation);
        //设置layout布局
        ViewGroup view = (ViewGroup) inflate.inflate(R.layout.item_answer_popup, null);

        mCancle = (TextView) view.findViewById(R.id.cancle);
        mCommit = (TextView) view.findViewById(R.id.commit);
        mEdit = (EditText) view.findViewById(R.id.edit);
        // These references are replaced on every show, so accessors and click setters act on the
        // popup shown most recently.
        myGridView = (MyGridView) view.findViewById(R.id.grid_view);

        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // On dismiss by any route, whether outside tap, back key or dismissPop, the listener
        // restores alpha.
        mPopupWindow.setOnDismissListener(new PopDismissListener());
    }


    //确定点击事件
    public void setCommitClick(View.OnClickListener listener) {
        mCommit.setOnClickListener(listener);
    }

    //取消点击事件
    public void setmCancleClick(View.OnClickListener listener) {
        mCancle.setOnClickListener(listener);
    }

    /**
     * 获取gridView
     *
     * @return MyGridView对象
     */
    public MyGridView getMyGridView() {
        return myGridView;
    }

    /**
     * 获取输入框
     *
     * @return EditText对象
     */
    public EditText getmEdit() {
        return mEdit;
    }

    /**
     * 弹出透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // mContext must be an Activity, or the cast throws.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /***
     * 关闭窗口
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
