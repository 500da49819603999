/*
 * A full-screen answer popup that dims the host activity while it is shown and restores it on
 * dismiss. showPopWindow rebuilds the window and its views on every call, so et_content and the
 * submit button always belong to the latest popup. setSubmit must be called after showPopWindow,
 * because tv_submit is only assigned there. The context must be an Activity, since backgroundAlpha
 * casts it to reach its window.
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
import android.widget.TextView;

import com.dralefen.salesman.R;

/**
 * 回答问题的弹窗
 */

public class AnswerQuestionPopup {

    private TextView tv_cancle;
    public EditText et_content;
    private TextView tv_submit;
    private Context mContext;

    private PopupWindow mPopupWindow;
    private LayoutInflater inflate;

    public AnswerQuestionPopup(Context context) {
        this.mContext = context;
        this.inflate = LayoutInflater.from(context);
    }

    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    public void showPopWindow() {
        if (mPopupWindow != null) {
            // Dismissing an earlier popup fires its dismiss listener, which resets alpha to 1. The
            // dim is applied again right after, so this order keeps the screen dimmed.
            mPopupWindow.dismiss();
        }

        backgroundAlpha(0.5f);

        mPopupWindow = new PopupWindow(mContext);

        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable lets the window take key input, such as typing into et_content.
        mPopupWindow.setFocusable(true);

        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);


        ViewGroup menuView = (ViewGroup) inflate.inflate(R.layout
                        .item_pop_answer_question,
                null);

        tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        tv_submit = (TextView) menuView.findViewById(R.id.tv_submit);
        et_content = (EditText) menuView.findViewById(R.id.et_content);

        mPopupWindow.setContentView(menuView);

        mPopupWindow.showAtLocation(menuView, Gravity.CENTER, 0, 0);

        mPopupWindow.setOnDismissListener(new PopDismissListener());


        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });


    }

    public void setSubmit(View.OnClickListener onClickListener) {
        tv_submit.setOnClickListener(onClickListener);
    }


    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
                .getAttributes();
        // An alpha of 0.5 dims everything behind the popup; 1 restores full opacity.
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    private class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

}
