/*
 * Shows a full-screen quick-add popup with ten entries over a dimmed activity window. Each entry
 * can be given its own click handler. showPopWindow creates a new PopupWindow and a newly inflated
 * layout on each call, and keeps the ten entry views in fields. Every setter writes into those
 * fields, so callers must show the popup first and rebind after each new show. The popup lowers
 * the host window's alpha to 0.2 on show, and its dismiss listener raises it back to 1, so the
 * window is never left dimmed after closing.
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
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;

public class BusinessQuickAddPopup {

    /**
     * The popup currently shown, or null before the first show. It is replaced on every show.
     */
    private PopupWindow mPopupWindow;
    /**
     * Must be an Activity, because backgroundAlpha casts it to get the window.
     */
    private Context mContext;
    private LayoutInflater inflate;

    /**
     * Entry views, all null until showPopWindow assigns them.
     */
    private TextView tv_temporary_visit;
    private TextView tv_visit;
    private TextView tv_task;
    private TextView tv_conference;
    private TextView tv_train;
    private TextView tv_contract;
    private TextView tv_project;
    private TextView tv_dumpingTray;
    private TextView tv_expandProject;
    private TextView tv_openANew;


    public BusinessQuickAddPopup(Context context) {
        this.mContext = context;
        inflate = LayoutInflater.from(mContext);
    }


    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    public void showPopWindow() {
        // Dismissing the previous popup triggers its listener, which resets alpha to 1 just before
        // the new dimming.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        //设置背景颜色变暗
        backgroundAlpha(0.2f);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        // 设置popWindow的显示和消失动画
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);

        // A fresh inflate per show means handlers bound to the previous views do not carry over.
        ViewGroup parent = (ViewGroup) inflate.inflate(R.layout.item_business_quick_add_popup, null);
        tv_temporary_visit = parent.findViewById(R.id.tv_temporary_visit);
        tv_visit = parent.findViewById(R.id.tv_visit);
        tv_task = parent.findViewById(R.id.tv_task);
        tv_conference = parent.findViewById(R.id.tv_conference);
        tv_train = parent.findViewById(R.id.tv_train);
        tv_contract = parent.findViewById(R.id.tv_contract);
        tv_project = parent.findViewById(R.id.tv_project);
        tv_dumpingTray = parent.findViewById(R.id.tv_dumpingTray);
        tv_expandProject = parent.findViewById(R.id.tv_expandProject);
        tv_openANew = parent.findViewById(R.id.tv_openANew);

        FrameLayout pop_frame = parent.findViewById(R.id.pop_frame);


        mPopupWindow.setContentView(parent);
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        //监听关闭
        mPopupWindow.setOnDismissListener(new PopDismissListener());


        // The backdrop frame closes the popup when tapped.
        pop_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPop();
            }
        });
    }


    /**
     * Requires showPopWindow to have run first, otherwise tv_temporary_visit is still null.
     */
    public void setTemporaryVisitClickListener(View.OnClickListener listener) {
        tv_temporary_visit.setOnClickListener(listener);
    }

    public void setVisitClickListener(View.OnClickListener listener) {
        tv_visit.setOnClickListener(listener);
    }

    public void setTaskClickListener(View.OnClickListener listener) {
        tv_task.setOnClickListener(listener);
    }

    public void setConferenceClickListener(View.OnClickListener listener) {
        tv_conference.setOnClickListener(listener);
    }

    public void setTrainClickListener(View.OnClickListener listener) {
        tv_train.setOnClickListener(listener);
    }

    /**
     * Same order rule: this binds to the view created by the latest show.
     */
    public void setContractClickListener(View.OnClickListener listener) {
        tv_contract.setOnClickListener(listener);
    }

    public void setProjectClickListener(View.OnClickListener listener) {
        tv_project.setOnClickListener(listener);
    }

    public void setDumpingTrayClickListener(View.OnClickListener listener) {
        tv_dumpingTray.setOnClickListener(listener);
    }

    public void setExpandProjectClickListener(View.OnClickListener listener) {
        tv_expandProject.setOnClickListener(listener);
    }

    public void setOpenANewClickListener(View.OnClickListener listener) {
        tv_openANew.setOnClickListener(listener);
    }

    /**
     * Sets the activity window's alpha between 0.0 and 1.0, which dims everything behind the
     * popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Undoes the dimming by returning the window alpha to 1 whenever the popup closes.
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }
}
