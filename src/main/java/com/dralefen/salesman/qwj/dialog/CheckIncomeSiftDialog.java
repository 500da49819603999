/*
 * Shows a right-aligned filter panel over a dimmed activity and writes the edited store, serial
 * and date-range fields back into the given MonotonySiftObject. The constructor builds and shows
 * the popup at once, so there is no separate show call. The activity window is dimmed on open and
 * restored by the popup's dismiss listener. Confirm checks the date order, updates the shared
 * object in place, reports it through IDialogInterface and closes the popup. isNavigationBarExist
 * decides whether the panel height must leave room for a navigation bar.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.text.SimpleDateFormat;

public class CheckIncomeSiftDialog {

    private Activity activity;
    private Context context;

    private IDialogInterface iDialogInterface;
    /**
     * Caller-owned filter state: it seeds the fields when the panel opens and is overwritten in
     * place on confirm, so the caller sees the new values through its own reference.
     */
    private MonotonySiftObject siftObject;

    public CheckIncomeSiftDialog(Activity activity, Context context, MonotonySiftObject object, IDialogInterface iDialog) {
        this.activity = activity;
        this.context = context;
        this.siftObject = object;
        this.iDialogInterface = iDialog;
        initView();
    }

    private void initView() {
        // Dimming happens before the popup exists; the dismiss listener below is the only place
        // that undoes it.
        backgroundAlpha(0.5f);
        View contentView = View.inflate(context, R.layout.dialog_check_income_sift, null);
        int height = ScreenUtils.getScreenHeight();
        // Full screen height is used unless a navigation bar view is found, in which case the
        // panel stops above the bar instead of running under it.
        if (CheckIncomeSiftDialog.isNavigationBarExist(activity)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        }
        PopupWindow mPopupWindow = new PopupWindow(contentView,
                (int) (0.8 * ScreenUtils.getScreenWidth()), height);
        // A background together with focusable lets a tap outside or the back key dismiss the
        // popup, and that dismiss also runs the alpha reset.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        // The content view only supplies the window token here; the panel sits flush at the
        // top-right corner.
        mPopupWindow.showAtLocation(contentView, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView clearTxt = contentView.findViewById(R.id.txt_clear);
        TextView affirmTxt = contentView.findViewById(R.id.txt_affirm);

        EditText storeEdt = contentView.findViewById(R.id.edt_store);
        LinearLayout snLayout = contentView.findViewById(R.id.layout_sn);
        EditText snEdt = contentView.findViewById(R.id.edt_sn);
        TextView timeTxt = contentView.findViewById(R.id.txt_time);
        TextView stimeTxt = contentView.findViewById(R.id.txt_time_start);
        TextView etimeTxt = contentView.findViewById(R.id.txt_time_end);

        // Check status "1" switches the time label and reveals the serial field. Any other status
        // hides that field, but its text is still copied back on confirm.
        timeTxt.setText(siftObject.getCheckStatus().equals("1") ? "门店发运时间" : "收件时间");
        snLayout.setVisibility(siftObject.getCheckStatus().equals("1") ? View.VISIBLE : View.GONE);
        storeEdt.setText(siftObject.getValue());
        snEdt.setText(siftObject.getTask());
        stimeTxt.setText(siftObject.getStime());
        etimeTxt.setText(siftObject.getEtime());

        stimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateDay(context, stimeTxt, true);
            }
        });
        etimeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateDay(context, etimeTxt, true);
            }
        });

        // Clearing only empties the inputs; the sift object keeps its old values until confirm is
        // tapped.
        clearTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeEdt.setText("");
                snEdt.setText("");
                stimeTxt.setText("");
                etimeTxt.setText("");
            }
        });
        affirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String startTime = stimeTxt.getText().toString().trim();
                String endTime = etimeTxt.getText().toString().trim();

                // The order check runs only when both dates are set, so a single bound always
                // passes. With a start one day after the end, the start millis are larger, the
                // toast shows, and the handler returns with nothing saved and the panel still
                // open.
                if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    if (TimeUtils.string2Millis(startTime, simpleDateFormat) > TimeUtils.string2Millis(endTime, simpleDateFormat)) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        return;
                    }
                }

                siftObject.setValue(storeEdt.getText().toString().trim());
                siftObject.setTask(snEdt.getText().toString().trim());
                siftObject.setStime(stimeTxt.getText().toString().trim());
                siftObject.setEtime(etimeTxt.getText().toString().trim());

                if (iDialogInterface != null) {
                    // The empty second argument carries no flag for this dialog.
                    iDialogInterface.onConfirm(siftObject, "");
                }

                // Dismissing here fires the listener that restores full window alpha.
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 用于设置背景遮罩
     */
    public void backgroundAlpha(float alpha) {
        // Alpha applies to the whole activity window: 0.5 dims it behind the panel and 1 restores
        // it.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;//遮罩透明度
        activity.getWindow().setAttributes(layoutParams);
    }


    //有虚拟按键
    public static boolean isNavigationBarExist(Activity activity) {
        // Only the direct children of the decor view are scanned, looking for one whose resource
        // entry name is navigationBarBackground. Children without an id are skipped because they
        // have no entry name to look up.
        ViewGroup vp = (ViewGroup)activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                (vp.getChildAt(i)).getContext().getPackageName();
                if ((vp.getChildAt(i)).getId() != View.NO_ID) {
                    String id = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    if ("navigationBarBackground".equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
