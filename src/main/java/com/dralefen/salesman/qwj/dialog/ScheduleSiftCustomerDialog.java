/*
 * Shows a side popup with a single-choice grid of strings and two radio buttons for plan type. The
 * starting state comes from the caller's map: "type" holds the selected grid position as a string,
 * and "planType" holds "1" for individual, "2" for company, or empty. Taps and cancel change only
 * the working fields and the views. Only confirm writes both values back into the caller's map,
 * passes it to onConfirm and dismisses, so closing the popup any other way leaves the map as it
 * was. Dimming and sizing work the same way as in the area popup.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.adapter.goods.MaintenanceAdapter;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 日程筛选类型、计划类型弹框
 */
public class ScheduleSiftCustomerDialog {
    /**
     * Working copies of the map's two values, written back only on confirm.
     */
    private String planType;
    private String type;
    private ArrayList<String> objects = new ArrayList<>();
    private Map<String, String> checkMap = new HashMap<>();
    Activity activity;
    Context context;
    IDialogInterface iDialogInterface;

    public ScheduleSiftCustomerDialog(Activity activity, Context context, ArrayList<String> objects, Map<String, String> checkMap, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.checkMap = checkMap;
        this.objects = objects;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    private void initView() {
        backgroundAlpha(0.5f);
        View view = View.inflate(context, R.layout.dialog_schedule_sift, null);
        int height = isNavigationBarExist(activity) ? (ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()) : ScreenUtils.getScreenHeight();
        PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(view,
                Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        // If the caller's map has no "type" key, type is null and is handed to the adapter as it
        // is.
        type = checkMap.get("type");
        planType = checkMap.get("planType");
        RadioButton rbIndividual = view.findViewById(R.id.view_individual);
        RadioButton rbCompany = view.findViewById(R.id.view_company);
        // An empty plan type clears both buttons. A value other than "1" or "2" leaves them as the
        // layout sets them.
        if (StringUtils.isEmpty(planType)) {
            rbIndividual.setChecked(false);
            rbCompany.setChecked(false);
        } else if (planType.equals("1")) {
            rbIndividual.setChecked(true);
        } else if (planType.equals("2")) {
            rbCompany.setChecked(true);
        }

        TextView tvCancel = view.findViewById(R.id.tv_popup_cancel);
        TextView tvOk = view.findViewById(R.id.tv_popup_ok);
        RecyclerView listView = view.findViewById(R.id.list);
        listView.setLayoutManager(new GridLayoutManager(context, 2));
        listView.setPadding(30, 0, 0, 0);
        MaintenanceAdapter maintenanceAdapter = new MaintenanceAdapter(objects);
        maintenanceAdapter.setOrderType(type);
        listView.setAdapter(maintenanceAdapter);

        maintenanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped position, for example "2" for the third item, so only one grid
                // item is selected at a time.
                type = position + "";

                maintenanceAdapter.setOrderType(type);
                maintenanceAdapter.notifyDataSetChanged();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both selections in the views and the working fields; the popup stays open
                // and the map is not touched until confirm.
                type = "";
                maintenanceAdapter.setOrderType(type);
                maintenanceAdapter.notifyDataSetChanged();
                rbIndividual.setChecked(false);
                rbCompany.setChecked(false);
                planType = "";
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkMap.put("type", type);
                // The plan type is read from the buttons at confirm time, checked in this order,
                // so the buttons' state decides what is stored.
                if (rbIndividual.isChecked()) {
                    planType = "1";
                } else if (rbCompany.isChecked()) {
                    planType = "2";
                } else {
                    planType = "";
                }
                checkMap.put("planType", planType);

                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(checkMap, "");
                }
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Sets the activity window's alpha: 0.5 while the popup is open and 1 after it is dismissed.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Finds a navigation bar by looking for a decor view child whose resource entry name is
     * "navigationBarBackground"; children without an id are skipped.
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && ("navigationBarBackground").equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }
}
