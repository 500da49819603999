/*
 * Shows a top-right filter panel with a customer text field and a start and end date, prefilled
 * from a MonotonySiftObject. Confirm checks that the range is in order, writes the trimmed values
 * back into that same object and hands it to IDialogInterface.onConfirm. Building an instance runs
 * initView and so shows the panel. The activity is dimmed until the dismiss listener restores it.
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

/**
 * 未送达
 */
public class DeliveryUndeliveredSiftDialog {

    private Activity activity;
    private IDialogInterface iDialogInterface;

    private Context context;
    /**
     * The caller's filter object, read to prefill the fields and written only after the date check
     * passes.
     */
    private MonotonySiftObject siftObject;


    public DeliveryUndeliveredSiftDialog(Activity activity, Context context, MonotonySiftObject siftObject, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.siftObject = siftObject;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    private void initView() {
        backgroundAlpha(0.5f);
        View view = View.inflate(context, R.layout.dialog_delivery_undelivered_sift, null);
        int screenHeight;
        if (isNavigationBarExist(activity)) {
            screenHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        // Same sizing as the other filter panels: 80% of screen width, and full height less any
        // detected navigation bar.
        final PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), screenHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        // 显示PopupWindow
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        TextView clear = view.findViewById(R.id.txt_clear);
        TextView affirm = view.findViewById(R.id.txt_affirm);
        EditText customer = view.findViewById(R.id.edt_customer);
        TextView stime = view.findViewById(R.id.txt_time_start);
        TextView etime = view.findViewById(R.id.txt_time_end);
        // Prefills the customer text and the date range from the object's value, stime and etime.
        customer.setText(siftObject.getValue());
        stime.setText(siftObject.getStime());
        etime.setText(siftObject.getEtime());
        // The affirm handler later reads each date back from whatever text its view holds.
        stime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateDay(context, stime, true);
            }
        });
        etime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showDateAccurateDay(context, etime, true);
            }
        });

        // Clears the three fields in place; the panel stays open and the object is not changed.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customer.setText("");
                stime.setText("");
                etime.setText("");
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = stime.getText().toString().trim();
                String end = etime.getText().toString().trim();
                // Dates are trimmed and compared as yyyy-MM-dd only when both are present, so an
                // open-ended range passes. A start later than the end shows a toast and returns
                // without saving; equal dates are accepted.
                if (!StringUtils.isEmpty(start) && !StringUtils.isEmpty(end)) {
                    if (TimeUtils.string2Millis(start, new SimpleDateFormat("yyyy-MM-dd"))
                            > TimeUtils.string2Millis(end, new SimpleDateFormat("yyyy-MM-dd"))) {
                        ToastUtils.showShort("开始时间不能大于结束时间");
                        return;
                    }
                }

                // Stores trimmed texts into the caller's object, so empty fields become empty
                // strings.
                siftObject.setValue(customer.getText().toString().trim());
                siftObject.setStime(stime.getText().toString().trim());
                siftObject.setEtime(etime.getText().toString().trim());
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(siftObject, "");
                }
                // Closing the popup fires the dismiss listener, which restores full window
                // opacity.
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 屏幕透明度0.0-1.0 1表示完全不透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole activity window: 0.5 while the panel is open and 1 after it
        // closes.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Reports a navigation bar when any decor-view child with an id has the entry name
     * "navigationBarBackground"; otherwise it returns false.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
