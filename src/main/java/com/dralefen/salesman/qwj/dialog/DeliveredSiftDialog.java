/*
 * Shows a top-right filter panel with a customer text field, an id text field and two checkboxes,
 * prefilled from a MonotonySiftObject. On confirm it writes the fields back into that same object,
 * calls IDialogInterface.onConfirm and dismisses. The constructor runs initView, so constructing
 * an instance is what shows the panel. The activity window stays dimmed from opening until the
 * dismiss listener restores it.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

/**
 * 已送达
 *
 */
public class DeliveredSiftDialog {

    private Activity activity;
    private IDialogInterface iDialogInterface;

    private Context context;
    /**
     * The caller's filter object, read once to prefill the widgets and written only when the
     * affirm button is pressed.
     */
    private MonotonySiftObject siftObject;


    public DeliveredSiftDialog(Activity activity, Context context, MonotonySiftObject siftObject, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.siftObject = siftObject;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    private void initView() {
        // Dims the activity before the panel is shown; the dismiss listener below undoes this.
        backgroundAlpha(0.5f);
        View view = View.inflate(context, R.layout.dialog_delivered_sift, null);
        int screenHeight;
        if (isNavigationBarExist(activity)) {
            screenHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            screenHeight = ScreenUtils.getScreenHeight();
        }
        // Width is 80% of screen width; height is the full screen height, minus the navigation bar
        // when one is found.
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

        CheckBox viewPay = view.findViewById(R.id.view_pay);
        CheckBox viewUnpay = view.findViewById(R.id.view_unpay);
        EditText edtCustomer = view.findViewById(R.id.edt_customer);
        EditText edtSn = view.findViewById(R.id.edt_sn);

        // Codes are "1" for viewPay and "2" for viewUnpay. These are substring tests, so "1,2"
        // checks both boxes, while a null or empty string leaves both unchecked.
        String clearMethod = siftObject.getClearMethod();
        if (!StringUtils.isEmpty(clearMethod)) {
            if (clearMethod.contains("1")) {
                viewPay.setChecked(true);
            }
            if (clearMethod.contains("2")) {
                viewUnpay.setChecked(true);
            }
        }

        edtCustomer.setText(siftObject.getValue());
        // The object's id prefills edt_sn and is written back from it on confirm.
        edtSn.setText(siftObject.getId());

        // Clear resets only the widgets; the object is unchanged and the panel stays open until
        // affirm or dismissal.
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edtCustomer.setText("");
                edtSn.setText("");
                viewPay.setChecked(false);
                viewUnpay.setChecked(false);
            }
        });
        affirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds comma-joined codes: with both boxes checked the builder holds "1,2,", and
                // the trailing comma is removed to give "1,2". With none checked it stays empty,
                // and the length guard skips the removal.
                StringBuilder builder = new StringBuilder();
                if (viewPay.isChecked()) {
                    builder.append("1,");
                }
                if (viewUnpay.isChecked()) {
                    builder.append("2,");
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                // Texts are trimmed before storing, so input of only spaces is saved as an empty
                // string.
                siftObject.setValue(edtCustomer.getText().toString().trim());
                siftObject.setId(edtSn.getText().toString().trim());
                siftObject.setClearMethod(builder.toString());
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(siftObject, "");
                }
                // Dismissing triggers the listener that sets the window alpha back to 1.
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
     * Looks for a decor-view child whose id resolves to the entry name "navigationBarBackground";
     * children without an id are skipped, and false is returned when none match.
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
